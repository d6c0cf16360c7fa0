package hellow.tips.blkmgc;

/** The topic screen of Red_2's row 3: Red1AG's screen over its own pair of arrays. */
public class Red4A extends Red1AG {

	@Override
	protected int headlinesArray() {
		return R.array.a4;
	}

	@Override
	protected int detailsArray() {
		return R.array.b4;
	}
}

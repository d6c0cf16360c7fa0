package hellow.tips.blkmgc;

/** The topic screen of Red_2's row 5: Red1AG's screen over its own pair of arrays. */
public class Red7X extends Red1AG {

	@Override
	protected int headlinesArray() {
		return R.array.a7;
	}

	@Override
	protected int detailsArray() {
		return R.array.b7;
	}
}

package hellow.tips.blkmgc;

/** The topic screen of Red_2's row 6: Red1AG's screen over its own pair of arrays. */
public class Red8V extends Red1AG {

	@Override
	protected int headlinesArray() {
		return R.array.a8;
	}

	@Override
	protected int detailsArray() {
		return R.array.b8;
	}
}

package hellow.tips.blkmgc;

/** The topic screen of Red_2's row 1: Red1AG's screen over its own pair of arrays. */
public class Redt2 extends Red1AG {

	@Override
	protected int headlinesArray() {
		return R.array.a2;
	}

	@Override
	protected int detailsArray() {
		return R.array.b2;
	}
}

package hellow.tips.blkmgc;

/** The topic screen of Red_2's row 5: Redt2's screen over its own pair of arrays. */
public class Red7X extends Redt2 {

	@Override
	protected int headlinesArray() {
		return R.array.a7;
	}

	@Override
	protected int detailsArray() {
		return R.array.b7;
	}
}

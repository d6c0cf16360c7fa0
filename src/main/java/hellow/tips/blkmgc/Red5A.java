package hellow.tips.blkmgc;

/** The topic screen of Red_2's row 4: Redt2's screen over its own pair of arrays. */
public class Red5A extends Redt2 {

	@Override
	protected int headlinesArray() {
		return R.array.a5;
	}

	@Override
	protected int detailsArray() {
		return R.array.b5;
	}
}

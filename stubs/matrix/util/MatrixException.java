// Stand-in for the Matrix ADK's MatrixException.
package matrix.util;

public class MatrixException extends Exception {
	public MatrixException(String iMessage) {
		super(iMessage);
	}
}

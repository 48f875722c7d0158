// Stand-in for the Matrix ADK's StringList.
package matrix.util;

import java.util.ArrayList;
import java.util.Arrays;

public class StringList extends ArrayList<String> {
	public StringList(String... iStrings) {
		super(Arrays.asList(iStrings));
	}
}

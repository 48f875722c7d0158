// Stand-in for the Matrix ADK's StringItr.
package matrix.util;

public class StringItr {
	private StringList _list;
	private int _index = -1;

	public StringItr(StringList iList) {
		_list = iList;
	}

	public boolean next() {
		return ++_index < _list.size();
	}

	public String obj() {
		return _list.get(_index);
	}
}

// Stand-in for the Matrix ADK's AttributeTypeItr.
package matrix.db;

public class AttributeTypeItr {
	private AttributeTypeList _list;
	private int _index = -1;

	public AttributeTypeItr(AttributeTypeList iList) {
		_list = iList;
	}

	public boolean next() {
		return ++_index < _list.size();
	}

	public AttributeType obj() {
		return _list.get(_index);
	}
}

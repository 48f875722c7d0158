// Stand-in for the Matrix ADK's AttributeType.
package matrix.db;

public class AttributeType {
	private String _name;
	private String _dataType;

	// iDataType as Matrix names it: string, integer, real, boolean, timestamp, binary
	public AttributeType(String iName, String iDataType) {
		_name = iName;
		_dataType = iDataType;
	}

	public String getName() {
		return _name;
	}

	public String getDataType(Context iCtx) {
		return _dataType;
	}
}

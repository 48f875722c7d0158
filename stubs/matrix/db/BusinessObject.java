// Stand-in for the Matrix ADK's BusinessObject: its attribute values are kept in memory.
package matrix.db;

import java.util.HashMap;
import java.util.Map;

import matrix.util.MatrixException;

public class BusinessObject {
	private String _typeName;
	private String _name;
	private Map<String, String> _values = new HashMap<String, String>();

	public BusinessObject(String iTypeName, String iName) {
		_typeName = iTypeName;
		_name = iName;
	}

	public String getTypeName() {
		return _typeName;
	}

	public String getName() {
		return _name;
	}

	public BusinessType getBusinessType(Context iCtx) throws MatrixException {
		BusinessType type = BusinessType.getBusinessTypes(iCtx).find(_typeName);
		if (type == null) {
			throw new MatrixException("no business type " + _typeName);
		}
		return type;
	}

	public Attribute getAttributeValues(Context iCtx, String iName) throws MatrixException {
		return new Attribute(getAttributeType(iCtx, iName), _values.getOrDefault(iName, ""));
	}

	public void setAttributeValue(Context iCtx, String iName, String iValue) throws MatrixException {
		getAttributeType(iCtx, iName);
		_values.put(iName, iValue);
	}

	private AttributeType getAttributeType(Context iCtx, String iName) throws MatrixException {
		for (AttributeType attributeType : getBusinessType(iCtx).getAttributeTypes(iCtx)) {
			if (attributeType.getName().equals(iName)) {
				return attributeType;
			}
		}
		throw new MatrixException("no attribute " + iName + " on type " + _typeName);
	}
}

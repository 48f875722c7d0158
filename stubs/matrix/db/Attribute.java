// Stand-in for the Matrix ADK's Attribute: a value read from a business object.
package matrix.db;

public class Attribute {
	private AttributeType _attributeType;
	private String _value;

	Attribute(AttributeType iAttributeType, String iValue) {
		_attributeType = iAttributeType;
		_value = iValue;
	}

	public AttributeType getAttributeType() {
		return _attributeType;
	}

	public String getValue() {
		return _value;
	}
}

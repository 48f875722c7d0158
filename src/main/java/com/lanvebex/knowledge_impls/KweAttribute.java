/*
 * Holds an attribute's name and knowledge type, both set once by the constructor; the test shows
 * the type can be null, as for a binary attribute.
 */
package com.lanvebex.knowledge_impls;

import com.lanvebex.knowledge_itfs.IKweAttribute;
import com.lanvebex.knowledge_itfs.IKweType;

public class KweAttribute implements IKweAttribute {
	private String _name;
	private IKweType _type;

	public KweAttribute(String iName, IKweType iType) {
		_name = iName;
		_type = iType;
	}

	public String getName() {
		return _name;
	}

	public IKweType getType() {
		return _type;
	}
}

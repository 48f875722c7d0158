/*
 * A named knowledge type with an optional parent and an attribute array, all fixed at
 * construction. Each new instance registers itself in the shared dictionary. createNonNullValue
 * wraps the given object as a KweValue of this type without checking the object's class.
 */
package com.lanvebex.knowledge_impls;

import com.lanvebex.knowledge_itfs.IKweAttribute;
import com.lanvebex.knowledge_itfs.IKweType;
import com.lanvebex.knowledge_itfs.IKweValue;
import com.lanvebex.knowledge_itfs.KweInterfacesServices;

public class KweType implements IKweType {
	private String _name;
	private IKweType _parent;
	private IKweAttribute[] _attributes;

	// The new type is added to the dictionary
	public KweType(String iName, IKweType iParent, IKweAttribute[] iAttributes) {
		_name = iName;
		_parent = iParent;
		_attributes = iAttributes;
		// The dictionary is a HashMap keyed by getName, so a later type with the same name
		// replaces this one in lookups.
		KweInterfacesServices.getKweDictionary().addType(this);
	}

	public String getName() {
		return _name;
	}

	public IKweType getParent() {
		return _parent;
	}

	public IKweAttribute[] getAttributes() {
		return _attributes;
	}

	public IKweValue createNonNullValue(Object iContext, Object iValue) {
		// iContext is not used.
		return new KweValue(this, iValue);
	}
}

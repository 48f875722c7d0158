/*
 * Builds values of the predefined types by looking up the type name in the shared dictionary and
 * asking that type for a value. Each public method fixes one type name and boxes its primitive
 * argument, so createInteger(ctx, 12) gives a KweValue of type Integer holding 12.
 */
package com.lanvebex.knowledge_impls;

import com.lanvebex.knowledge_itfs.IKweValue;
import com.lanvebex.knowledge_itfs.KweInterfacesServices;

// Values of the predefined types
public class KweValueFactory {
	public IKweValue createString(Object iContext, String iValue) {
		return create(iContext, "String", iValue);
	}

	public IKweValue createBoolean(Object iContext, boolean iValue) {
		return create(iContext, "Boolean", iValue);
	}

	public IKweValue createInteger(Object iContext, int iValue) {
		return create(iContext, "Integer", iValue);
	}

	public IKweValue createReal(Object iContext, double iValue) {
		return create(iContext, "Real", iValue);
	}

	private IKweValue create(Object iContext, String iTypeName, Object iValue) {
		// The package name is null because the dictionary ignores it. The lookup finds the type
		// because KweInterfacesServices registers the predefined types in its static initializer
		// before getKweDictionary can return.
		return KweInterfacesServices.getKweDictionary().findType(null, iTypeName).createNonNullValue(iContext, iValue);
	}
}

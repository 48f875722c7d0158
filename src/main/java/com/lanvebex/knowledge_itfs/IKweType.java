package com.lanvebex.knowledge_itfs;

/**
 * A type with a single parent. The predefined types have a null parent.
 */
public interface IKweType {
	String getName();

	IKweType getParent();

	IKweAttribute[] getAttributes();

	// A value of this type holding iValue
	IKweValue createNonNullValue(Object iContext, Object iValue);
}

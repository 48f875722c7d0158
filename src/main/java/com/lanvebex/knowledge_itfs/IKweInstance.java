package com.lanvebex.knowledge_itfs;

/**
 * An object seen through a Kwe type, with values read and written by attribute name.
 */
public interface IKweInstance {
	IKweType[] listSupportedTypes();

	IKweType getType();

	IKweValue getValue(String iAttributeName);

	boolean isSupportingType(IKweType iType);

	// 0 when the value is set, else 1
	int setValue(String iAttributeName, IKweValue iValue);
}

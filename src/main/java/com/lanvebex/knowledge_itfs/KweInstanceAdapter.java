/*
 * Gives IKweInstance implementations a fixed public surface: a subclass supplies only the
 * protected abstract methods, and callers keep using the interface. The forwarding checks, caches
 * and converts nothing, so null arguments and null results pass through unchanged.
 */
package com.lanvebex.knowledge_itfs;

// Each public call hands on to its ...Internal method
public abstract class KweInstanceAdapter implements IKweInstance {
	public IKweType[] listSupportedTypes() {
		return listSupportedTypesInternal();
	}

	public IKweType getType() {
		return getTypeInternal();
	}

	public IKweValue getValue(String iAttributeName) {
		return getValueInternal(iAttributeName);
	}

	public boolean isSupportingType(IKweType iType) {
		return isSupportingTypeInternal(iType);
	}

	public int setValue(String iAttributeName, IKweValue iValue) {
		return setValueInternal(iAttributeName, iValue);
	}

	protected abstract IKweType[] listSupportedTypesInternal();

	protected abstract IKweType getTypeInternal();

	protected abstract IKweValue getValueInternal(String iAttributeName);

	protected abstract boolean isSupportingTypeInternal(IKweType iType);

	/**
	 * Implementations follow the IKweInstance rule; the test expects 1 for an attribute the type
	 * lacks and for a null value.
	 */
	protected abstract int setValueInternal(String iAttributeName, IKweValue iValue);
}

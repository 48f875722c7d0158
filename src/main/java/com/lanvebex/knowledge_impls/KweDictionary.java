package com.lanvebex.knowledge_impls;

import com.lanvebex.knowledge_itfs.IKweType;

import java.util.HashMap;
import java.util.Map;

// The types known to the engine, by name
public class KweDictionary {
	/**
	 * One type per name: adding a type under a name already held replaces the earlier one.
	 */
	private Map<String, IKweType> _types = new HashMap<String, IKweType>();

	// Types have no package here: iPackageName is not used
	public IKweType findType(String iPackageName, String iTypeName) {
		// Gives null for a name never added.
		return _types.get(iTypeName);
	}

	void addType(IKweType iType) {
		_types.put(iType.getName(), iType);
	}
}

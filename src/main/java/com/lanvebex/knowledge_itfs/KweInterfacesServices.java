/*
 * Holds the dictionary and value factory as static singletons for the whole process, and seeds the
 * dictionary with the predefined types, each with no parent and no attributes.
 */
package com.lanvebex.knowledge_itfs;

import com.lanvebex.knowledge_impls.KweDictionary;
import com.lanvebex.knowledge_impls.KweType;
import com.lanvebex.knowledge_impls.KweValueFactory;

public class KweInterfacesServices {
	static private KweDictionary _dictionary = new KweDictionary();
	static private KweValueFactory _valueFactory = new KweValueFactory();

	// The predefined types, added to the dictionary as any new KweType
	static {
		// Java runs static initializers in text order, so _dictionary already exists when each
		// KweType constructor calls back into getKweDictionary; moving this block above the field
		// would make that call return null.
		for (String name : new String[] { "Feature", "String", "Date", "Real", "Integer", "Boolean" }) {
			new KweType(name, null, new IKweAttribute[0]);
		}
	}

	static public KweDictionary getKweDictionary() {
		return _dictionary;
	}

	static public KweValueFactory getKweValueFactory() {
		return _valueFactory;
	}
}

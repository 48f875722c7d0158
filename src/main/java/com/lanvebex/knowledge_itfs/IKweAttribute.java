/*
 * A named attribute of a knowledge type, giving its name and type.
 */
package com.lanvebex.knowledge_itfs;

public interface IKweAttribute {
	String getName();

	IKweType getType();
}

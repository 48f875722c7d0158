/*
 * A value of the knowledge engine that can render itself as text.
 */
package com.lanvebex.knowledge_itfs;

public interface IKweValue {
	String asString();
}

// Stand-in for the Matrix ADK's Context: the session, holding the in-memory schema.
package matrix.db;

public class Context {
	BusinessTypeList _businessTypes = new BusinessTypeList();
}

// Stand-in for the Matrix ADK's AttributeTypeList.
package matrix.db;

import java.util.ArrayList;

public class AttributeTypeList extends ArrayList<AttributeType> {
}

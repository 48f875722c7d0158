// Stand-in for the Matrix ADK's BusinessTypeList.
package matrix.db;

import java.util.ArrayList;

public class BusinessTypeList extends ArrayList<BusinessType> {
	public BusinessType find(String iName) {
		for (BusinessType type : this) {
			if (type.getName().equals(iName)) {
				return type;
			}
		}
		return null;
	}
}

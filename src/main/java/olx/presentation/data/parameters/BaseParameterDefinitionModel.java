/*
 * A serializable definition of one parameter: ids and keys, label, type, parent links, ordering,
 * group ids, and flags for the adding and search forms, multiselect, ranges and homepage. In this
 * class only toString reads these private fields, and it prints every field except mParentCode.
 */
package olx.presentation.data.parameters;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseParameterDefinitionModel implements Serializable
{
	private String           mId;
	private String           mKey;
	private String           mType;
	private String           mUrlKey;
	private String           mPostKey;
	private String           mLabel;
	private boolean          mHasAddingForm;
	private boolean          mHasSearchingForm;
	private String           mParentId;
	private ArrayList<String> mParentCode;
	/**
	 * A primitive float that defaults to 0, while the group ids are Integer and may be null.
	 */
	private float            mOrder;
	private Integer          mSearchGroupId;
	private Integer          mAddingGroupId;
	private boolean          mIsMultiselect;
	private boolean          mHasRanges;
	private boolean          mIsOnHomepage;


	@Override
	public String toString()
	{
		return "BaseParameterDefinitionModel{" +
				"mId='" + mId + '\'' +
				", mKey='" + mKey + '\'' +
				", mType='" + mType + '\'' +
				", mUrlKey='" + mUrlKey + '\'' +
				", mPostKey='" + mPostKey + '\'' +
				", mLabel='" + mLabel + '\'' +
				", mHasAddingForm='" + mHasAddingForm + '\'' +
				", mHasSearchingForm='" + mHasSearchingForm + '\'' +
				", mParentId='" + mParentId + '\'' +
				", mOrder=" + mOrder +
				", mSearchGroupId=" + mSearchGroupId +
				", mAddingGroupId=" + mAddingGroupId +
				", mIisMultiselect=" + mIsMultiselect +
				", mHasRanges=" + mHasRanges +
				", mIsOnHomepage=" + mIsOnHomepage +
				'}';
	}
}

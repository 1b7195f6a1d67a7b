/*
 * Extends the base definition with mName, mSuffix, mOfferSeek, validators and a numeric flag. Its
 * toString prints only these five fields and leaves the inherited ones to the base toString.
 */
package olx.presentation.data.parameters;

import java.io.Serializable;
import java.util.HashMap;

public class ParameterDefinitionModel extends BaseParameterDefinitionModel implements Serializable
{
	private String                   mName;
	private String                   mSuffix;
	private String                   mOfferSeek;
	private HashMap<String, String>  mValidators;
	private boolean                  mIsNumeric;

	@Override
	public String toString()
	{
		return "ParameterDefinitionModel{" +
				"mName='" + mName + '\'' +
				", mSuffix='" + mSuffix + '\'' +
				", mOfferSeek='" + mOfferSeek + '\'' +
				", mValidators=" + mValidators +
				", mIsNumeric=" + mIsNumeric +
				'}';
	}
}

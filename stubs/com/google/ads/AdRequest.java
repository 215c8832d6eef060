/* Stand-in for the AdMob SDK; no network. */
package com.google.ads;

public class AdRequest
{
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public enum ErrorCode
	{
		NO_FILL
	}

	public enum Gender
	{
		FEMALE
	}

	public void setTesting(boolean testing)
	{
	}

	public void addTestDevice(String device)
	{
	}

	public void setGender(Gender gender)
	{
	}
}

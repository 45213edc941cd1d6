/*
 * Base for services that prefixes a token with "Bearer " and makes subclasses delete inactive
 * entries.
 */
package net.talnera.android.dft_module.entity.services.base;

public abstract class ServiceBase
{
	public String getPreparedToken(String token)
	{
		return "Bearer " + token;
	}

	public abstract void deleteInActiveEntries();
}

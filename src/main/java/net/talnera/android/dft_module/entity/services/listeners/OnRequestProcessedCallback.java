/*
 * Reports a request's outcome by requestCode: a typed result, an error message, or an internet
 * failure.
 */
package net.talnera.android.dft_module.entity.services.listeners;

public interface OnRequestProcessedCallback<E>
{
	void onRequestCompleted(int requestCode, E result);

	void onRequestFailed(int requestCode, String error);

	void onInternetFailed(int requestCode);
}

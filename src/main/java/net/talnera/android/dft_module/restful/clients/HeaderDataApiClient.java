/*
 * Empty Retrofit client interface; it declares no endpoints to call.
 */
package net.talnera.android.dft_module.restful.clients;

public interface HeaderDataApiClient {

}

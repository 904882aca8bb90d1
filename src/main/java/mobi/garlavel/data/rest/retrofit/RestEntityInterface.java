/*
 * Retrofit service with a single GET of /account, answered as a User wrapped in a RestResponse.
 */
package mobi.garlavel.data.rest.retrofit;

import mobi.garlavel.data.entity.User;
import mobi.garlavel.rest.retrofit.RestResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RestEntityInterface {

	@GET("/account")
	Call<RestResponse<User>> getAccount();
}

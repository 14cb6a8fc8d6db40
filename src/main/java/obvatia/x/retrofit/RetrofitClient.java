/*
 * Creates Retrofit proxies of IPrintingService, looking up the base URL on each call from the
 * current session's workstation ID. Every Retrofit instance built here shares one static
 * OkHttpClient, so its timeouts and connection pool apply to all calls.
 */
package obvatia.x.retrofit;

import obvatia.x.printing.IPrintingService;
import obvatia.x.util.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static final int WS_CONNECT_TIMEOUT = 5;
    private static final int WS_WRITE_TIMEOUT = 5;
    private static final int WS_READ_TIMEOUT = 20;

    /**
     * Timeouts are in seconds: 5 to connect, 5 to write, 20 to read.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(WS_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WS_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(WS_READ_TIMEOUT, TimeUnit.SECONDS)
            .build();

    private static Retrofit getRetrofit() throws Exception {
        // Retrofit rejects a base URL without a trailing slash, so the looked-up URL must end with
        // one.
        String url = Utils.getProxy().getPrintingApiMgr().getLPSUrl(Utils.getProxy().getUserSession().getWorkstationID());

        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static IPrintingService getPrintingService() throws Exception {
        return getRetrofit().create(IPrintingService.class);
    }
}

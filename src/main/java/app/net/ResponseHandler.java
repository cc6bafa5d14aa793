package app.net;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

/**
 * Turns an HTTP response into an ApiResult and passes it to the callback.
 */
public final class ResponseHandler extends Lambda<Unit> implements Function1<Response, Unit> {
    public final Function1<ApiClient.ApiResult, Unit> callback;
    public ResponseHandler(Function1<? super ApiClient.ApiResult, Unit> function1) {
        super(1);
        callback = (Function1<ApiClient.ApiResult, Unit>) function1;
    }

    @Override
    public Unit invoke(Response response) {
        try {
            String body;
            Response it = response;
            String str = StringDecoder.decode(-165599102089628L);
            ResponseBody responseBody = it.body();
            // A missing body and a null string both fall back to the same default text.
            if (responseBody == null) {
                String str2 = StringDecoder.decode(-165611986991516L);
                body = str2;
            } else {
                body = responseBody.string();
                if (body == null) {
                    String str3 = StringDecoder.decode(-165624871893404L);
                    body = str3;
                }
            }
            // Invalid JSON throws JSONException, which invoke rethrows unchecked instead of
            // reporting it to an error handler.
            JSONObject object = new JSONObject(body);
            String str4 = StringDecoder.decode(-165637756795292L);
            String str5 = StringDecoder.decode(-165667821566364L);
            String str6 = StringDecoder.decode(-165689296402844L);
            callback.invoke(new ApiClient.ApiResult(object.optBoolean(str4), object.optString(str5)));
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks the error path of network calls without an app start. ApiResponseAdapter.extractBody
 * takes a decoded envelope and either returns its data or throws. SafeExceptionConverter.map turns
 * a thrown error into the exception type the screens see, whether it comes from the adapter, from
 * a socket or from a Retrofit HttpException. ApiResultAnalyzer.handleResult applies the same
 * mapping to a SuperResult inside a coroutine. extract turns a thrown error into a return value
 * and fails the test when nothing is thrown.
 */
package com.lannonex.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lannonex.base.net.exception.HttpServiceException;
import com.lannonex.core.exceptions.ApiNoBodyException;
import com.lannonex.core.model.SuperResult;
import com.lannonex.core.net2.exceptions.ApiException;
import com.lannonex.core.net2.exceptions.CodeException;
import com.lannonex.core.net2.exceptions.NetWorkException;
import com.lannonex.core.net2.model.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * What the screens get from a failed call: the server's error envelope becomes an ApiException with the
 * server's code and message; transport failures become NetWorkException, unreadable answers CodeException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a unit of its own: no app start needed
public class SafeExceptionConverterTest {

    private final SafeExceptionConverter converter = SafeExceptionConverter.Companion.getInstance();

    /** An answer of stubs/server (ApiServer.envelope), read the way Retrofit's Gson converter reads it. */
    private static BaseResponse<String> envelope(String json) {
        // The anonymous TypeToken subclass carries BaseResponse<String> past erasure, so Gson
        // reads data as a String.
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {}.getType());
    }

    private static Throwable extract(BaseResponse<String> response) {
        // Returns whatever extractBody throws; reaching fail means the envelope was accepted.
        try {
            ApiResponseAdapter.Companion.getInstance().extractBody(response);
        } catch (Throwable t) {
            return t;
        }
        fail("no exception for " + response.getCode());
        // fail always throws, but Java still needs a return statement after it.
        return null;
    }

    @Test
    public void aServerErrorCodeReachesTheScreenAsApiExceptionWithTheServersMessage() {
        // A success envelope with data yields the data itself.
        assertEquals("ok", ApiResponseAdapter.Companion.getInstance().extractBody(
                envelope("{\"code\":200,\"message\":\"success\",\"success\":true,\"data\":\"ok\"}")));

        // The envelope's code and message are copied into the ApiException unchanged.
        Throwable t = extract(envelope("{\"code\":1003,\"message\":\"Incorrect password\",\"success\":false,\"data\":null}"));
        assertTrue(t instanceof ApiException);
        assertEquals(1003, ((ApiException) t).getCode());
        assertEquals("Incorrect password", t.getMessage());
        assertSame("the converter keeps the server's exception", t, converter.map(t));

        // success without data is an error too, not a null body
        Throwable empty = extract(envelope("{\"code\":200,\"message\":\"success\",\"success\":true,\"data\":null}"));
        assertTrue(empty instanceof ApiNoBodyException);
    }

    @Test
    public void transportFailuresBecomeNetWorkExceptionAndUnreadableAnswersCodeException() {
        // For the refused connection the message is the converter's own text, not the exception's;
        // the timeout below is checked only for its class.
        Throwable refused = converter.map(new ConnectException("refused"));
        assertTrue(refused instanceof NetWorkException);
        assertEquals("Connection timed out", refused.getMessage());
        assertTrue(converter.map(new SocketTimeoutException()) instanceof NetWorkException);
        Throwable host = converter.map(new UnknownHostException("gapi.example"));
        assertTrue(host instanceof NetWorkException);
        assertEquals("Cannot resolve the server address", host.getMessage());

        // The class is compared exactly rather than with instanceof, so a subclass of
        // CodeException would fail here.
        Throwable json = converter.map(new JsonParseException("bad"));
        assertEquals(CodeException.class, json.getClass());
        assertEquals("Cannot read the server answer", json.getMessage());
        // An unrelated IllegalStateException also becomes a CodeException, with a different
        // message than the JSON case.
        Throwable other = converter.map(new IllegalStateException("boom"));
        assertEquals(CodeException.class, other.getClass());
        assertEquals("Server error", other.getMessage());
    }

    @Test
    public void anHttpErrorKeepsItsStatusUnlessTheBodyNamesAnother() {
        MediaType json = MediaType.parse("application/json");
        // the stand-in's 401 (no "status" field): the HTTP code stays, so the 401 handling logs the user out
        Throwable unauthorized = converter.map(new HttpException(Response.error(401,
                ResponseBody.create(json, "{\"code\":401,\"message\":\"Unauthorized\",\"success\":false}"))));
        assertTrue(unauthorized instanceof HttpServiceException);
        assertEquals(401, ((HttpServiceException) unauthorized).getCode());
        // a problem body names its own status and title
        Throwable problem = converter.map(new HttpException(Response.error(500,
                ResponseBody.create(json, "{\"status\":1001,\"title\":\"Busy\"}"))));
        // The body's status 1001 replaces the HTTP status 500, and its title becomes the message.
        assertEquals(1001, ((HttpServiceException) problem).getCode());
        assertEquals("Busy", problem.getMessage());
        // an unreadable body keeps the HTTP code and the HttpException as cause
        HttpException bare = new HttpException(Response.error(502, ResponseBody.create(json, "")));
        Throwable gateway = converter.map(bare);
        assertEquals(502, ((HttpServiceException) gateway).getCode());
        assertSame(bare, gateway.getCause());
    }

    @Test
    public void theResultAnalyzerPassesSuccessAndConvertsFailures() throws Exception {
        ApiResultAnalyzer analyzer = ApiResultAnalyzer.Companion.getInstance();
        // The listener fails the test if the analyzer tries to show a dialog for any of these
        // results.
        app.call.DialogOptionListener listener = option -> fail("no dialog expected");
        SuperResult<String> ok = new SuperResult.Success<>("data");
        // c is the continuation runBlocking gives its body, passed on to the suspend handleResult;
        // a Success comes back as the same object.
        assertSame(ok, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> analyzer.handleResult(listener, ok, c)));

        SuperResult<?> failed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> analyzer.handleResult(listener, new SuperResult.Failure(new ConnectException()), c));
        // A Failure comes back as a Failure whose throwable went through the converter: the
        // ConnectException is now a NetWorkException.
        assertTrue(((SuperResult.Failure) failed).getThrowable() instanceof NetWorkException);

        // This envelope has no success field, and extractBody still throws an ApiException for it.
        ApiException api = (ApiException) extract(envelope("{\"code\":1006,\"message\":\"No password set\"}"));
        SuperResult<?> apiFailed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> analyzer.handleResult(listener, new SuperResult.Failure(api), c));
        // An ApiException inside a Failure is passed on as the same object, not wrapped again.
        assertSame(api, ((SuperResult.Failure) apiFailed).getThrowable());
    }
}

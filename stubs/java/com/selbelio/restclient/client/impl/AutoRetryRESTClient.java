// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.client.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selbelio.lwcapp.v2.core.domain.vita.DataDocument;
import com.selbelio.restclient.client.RESTClient;
import com.selbelio.restclient.domain.RESTCredentials;
import com.selbelio.restclient.domain.RESTServerSettings;
import com.selbelio.restclient.domain.RESTSession;
import com.selbelio.restclient.domain.requests.get.RESTGetJsonRequest;
import com.selbelio.restclient.domain.requests.post.RESTPostDocumentDiffRequest;
import com.selbelio.restclient.domain.requests.post.RESTPostDocumentJsonRequest;
import com.selbelio.restclient.domain.requests.post.RESTPostJsonRequest;
import com.selbelio.restclient.domain.response.RESTResponse;
import com.selbelio.restclient.global.exception.RESTException;
import com.selbelio.restclient.global.exception.RESTHttpException;
import com.selbelio.restclient.global.exception.RESTSerializationException;
import com.selbelio.restclient.global.exception.response.RESTAuthentificationException;
import com.selbelio.restclient.global.utilities.RESTUtilities;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublisher;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * REST client on java.net.http. Login: GET apiURL, GET authTypeURL, POST authURL with the
 * credentials; the "secret" of the answer is the session token, sent as Bearer token afterwards.
 * When a request is answered with 401, it logs in once more with the session's settings and
 * credentials, stores the new token in the session and repeats the request once.
 */
public class AutoRetryRESTClient implements RESTClient {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String JSON = "application/json";
    private static final String TEXT = "text/plain";
    private static final String JSON_UTF8 = JSON + "; charset=UTF-8";

    private final HttpClient httpClient;

    // With ignoreSSLCertificateError every server certificate is accepted and the host name is not
    // checked (a trust manager that checks nothing also skips the endpoint identification).
    public AutoRetryRESTClient(final boolean ignoreSSLCertificateError)
            throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        final HttpClient.Builder builder = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
                .connectTimeout(Duration.ofSeconds(20));
        if (ignoreSSLCertificateError) {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] {new TrustAllManager()}, new SecureRandom());
            builder.sslContext(sslContext);
        }
        this.httpClient = builder.build();
    }

    @Override
    public RESTSession connectToAPI(final RESTServerSettings settings, final RESTCredentials credentials)
            throws RESTHttpException, RESTAuthentificationException, RESTSerializationException {
        expectOk(send(request(settings.resolve(settings.getApiURL()), null).GET().build()));
        expectOk(send(request(settings.resolve(settings.getAuthTypeURL()), null).GET().build()));
        final ObjectNode body = MAPPER.createObjectNode().put("username", credentials.getUser())
                .put("password", credentials.getPassword()).put("serverSecret", credentials.getServerSecret());
        final HttpResponse<String> response = send(request(settings.resolve(settings.getAuthURL()), null)
                .header("Content-Type", JSON_UTF8).POST(BodyPublishers.ofString(body.toString(), StandardCharsets.UTF_8)).build());
        if (response.statusCode() == 401) {
            throw new RESTAuthentificationException("Login rejected for user " + credentials.getUser() + ": " + response.body());
        }
        expectOk(response);
        final JsonNode auth;
        try {
            auth = MAPPER.readTree(Objects.toString(response.body(), ""));
        } catch (final JsonProcessingException e) {
            throw new RESTSerializationException("Authentication answer is not JSON: " + e.getOriginalMessage(), e);
        }
        if (auth == null || !auth.isObject() || RESTUtilities.isBlank(auth.path("secret").asText(null))) {
            throw new RESTSerializationException("Authentication answer has no secret");
        }
        return new RESTSession(settings, credentials, auth.get("secret").asText(), response.body());
    }

    // GET {ctx}/{function}?json=..&properties=a,b&expand=true, each parameter only when set.
    @Override
    public RESTResponse sendRequest(final RESTSession session, final RESTGetJsonRequest request) throws RESTException {
        final StringJoiner query = new StringJoiner("&", "?", "").setEmptyValue("");
        if (request.getJson() != null) {
            query.add("json=" + URLEncoder.encode(request.getJson(), StandardCharsets.UTF_8));
        }
        if (request.getPropertyFilterList() != null) {
            query.add("properties=" + URLEncoder.encode(String.join(",", request.getPropertyFilterList()), StandardCharsets.UTF_8));
        }
        if (request.isOptExpand()) {
            query.add("expand=true");
        }
        return execute(session, request.getRestFunction() + query, null, null);
    }

    // POST of the envelope {"json": text, "additionalOptions": text, "properties": [..]}.
    @Override
    public RESTResponse sendRequest(final RESTSession session, final RESTPostJsonRequest request) throws RESTException {
        final ObjectNode envelope = MAPPER.createObjectNode().put("json", request.getJson())
                .put("additionalOptions", request.getAdditionalOptionsJson());
        if (request.getPropertyFilterList() == null) {
            envelope.putNull("properties");
        } else {
            final ArrayNode properties = envelope.putArray("properties");
            for (final String property : request.getPropertyFilterList()) {
                properties.add(property);
            }
        }
        return execute(session, request.getRestFunction(), JSON_UTF8, BodyPublishers.ofString(envelope.toString(), StandardCharsets.UTF_8));
    }

    @Override
    public RESTResponse sendRequest(final RESTSession session, final RESTPostDocumentJsonRequest request) throws RESTException {
        final Charset charset = Objects.requireNonNullElse(request.getJsonCharSet(), StandardCharsets.UTF_8);
        final MultipartBody body = new MultipartBody()
                .text("json", request.getJson(), JSON, charset)
                .text("additionalOptions", request.getAdditionalOptionsJson(), JSON, charset);
        addFiles(body, request.getDocument(), request.getDataSource(), request.getPreviousVersionList());
        return execute(session, request.getRestFunction(), body.contentType(), BodyPublishers.ofByteArray(body.toByteArray()));
    }

    @Override
    public RESTResponse sendRequest(final RESTSession session, final RESTPostDocumentDiffRequest request) throws RESTException {
        final Charset charset = Objects.requireNonNullElse(request.getJsonCharSet(), StandardCharsets.UTF_8);
        final List<String> filter = request.getFilterProperties();
        final MultipartBody body = new MultipartBody()
                .text("id", request.getIdJson(), JSON, charset)
                .text("newJson", request.getNewJson(), JSON, charset)
                .text("referenceJson", request.getReferenceJson(), JSON, charset)
                .text("propertyFilter", filter == null || filter.isEmpty() ? null : String.join(",", filter), TEXT, charset)
                .text("diffType", request.getType() == null ? null : request.getType().name(), TEXT, charset)
                .text("diffJson", request.getDiffJson(), JSON, charset)
                .text("additionalOptions", request.getAdditionalOptionsJson(), JSON, charset);
        addFiles(body, request.getDocument(), request.getDataSource(), request.getPreviousVersionList());
        return execute(session, request.getRestFunction(), body.contentType(), BodyPublishers.ofByteArray(body.toByteArray()));
    }

    // File parts: document, datasource, then the previous versions (a blank part name becomes versionN).
    private static void addFiles(final MultipartBody body, final DataDocument document, final DataDocument dataSource,
                                 final List<DataDocument> versions) {
        body.file("document", document).file("datasource", dataSource);
        int i = 0;
        for (final DataDocument version : versions) {
            body.file("version" + ++i, version);
        }
    }

    // Sends GET (bodyPublisher null) or POST within the session; on 401 logs in again and repeats once.
    private RESTResponse execute(final RESTSession session, final String function, final String contentType,
                                 final BodyPublisher bodyPublisher) throws RESTException {
        if (session == null) {
            throw new RESTHttpException("No REST session", new IllegalStateException("REST session is null"));
        }
        final String url = session.getSettings().resolve(function);
        HttpResponse<String> response = send(build(url, session.getToken(), contentType, bodyPublisher));
        if (response.statusCode() == 401) {
            final RESTSession renewed = connectToAPI(session.getSettings(), session.getCredentials());
            session.setToken(renewed.getToken());
            session.setAuthenticationJSONResponse(renewed.getAuthenticationJSONResponse());
            response = send(build(url, session.getToken(), contentType, bodyPublisher));
        }
        if (response.statusCode() >= 400) {
            throw statusError(response);
        }
        return new RESTResponse(response.statusCode(), response.body());
    }

    private HttpRequest build(final String url, final String token, final String contentType, final BodyPublisher bodyPublisher)
            throws RESTHttpException {
        final HttpRequest.Builder builder = request(url, token);
        if (bodyPublisher == null) {
            return builder.GET().build();
        }
        return builder.header("Content-Type", contentType).POST(bodyPublisher).build();
    }

    private HttpRequest.Builder request(final String url, final String token) throws RESTHttpException {
        try {
            final HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url)).header("Accept-Language", "de-DE");
            if (token != null) {
                builder.header("Authorization", "Bearer " + token);
            }
            return builder;
        } catch (final IllegalArgumentException e) {
            throw new RESTHttpException("Invalid URL " + url, e);
        }
    }

    private HttpResponse<String> send(final HttpRequest request) throws RESTHttpException {
        try {
            return httpClient.send(request, BodyHandlers.ofString());
        } catch (final IOException e) {
            throw new RESTHttpException(request.method() + " " + request.uri() + " failed: " + e, e);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RESTHttpException(request.method() + " " + request.uri() + " interrupted", e);
        }
    }

    private static void expectOk(final HttpResponse<String> response) throws RESTHttpException {
        if (response.statusCode() != 200) {
            throw statusError(response);
        }
    }

    private static RESTHttpException statusError(final HttpResponse<String> response) {
        final String text = "HTTP " + response.statusCode() + ": " + response.body();
        return new RESTHttpException(response.request().method() + " " + response.request().uri() + " failed with " + text,
                new IOException(text));
    }

    // Accepts every certificate; being an X509ExtendedTrustManager, it also skips the host name check.
    private static final class TrustAllManager extends X509ExtendedTrustManager {
        @Override public void checkClientTrusted(final X509Certificate[] chain, final String authType, final Socket socket) { }
        @Override public void checkServerTrusted(final X509Certificate[] chain, final String authType, final Socket socket) { }
        @Override public void checkClientTrusted(final X509Certificate[] chain, final String authType, final SSLEngine engine) { }
        @Override public void checkServerTrusted(final X509Certificate[] chain, final String authType, final SSLEngine engine) { }
        @Override public void checkClientTrusted(final X509Certificate[] chain, final String authType) { }
        @Override public void checkServerTrusted(final X509Certificate[] chain, final String authType) { }
        @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    }
}

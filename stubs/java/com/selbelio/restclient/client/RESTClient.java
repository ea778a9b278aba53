// Stand-in for the maker's REST client library, written from the callers in RestClientLauncher.
package com.selbelio.restclient.client;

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

/**
 * Logs in to the REST server and sends requests within the resulting session.
 */
public interface RESTClient {

    RESTSession connectToAPI(RESTServerSettings settings, RESTCredentials credentials)
            throws RESTHttpException, RESTAuthentificationException, RESTSerializationException;

    RESTResponse sendRequest(RESTSession session, RESTGetJsonRequest request) throws RESTException;

    RESTResponse sendRequest(RESTSession session, RESTPostJsonRequest request) throws RESTException;

    RESTResponse sendRequest(RESTSession session, RESTPostDocumentJsonRequest request) throws RESTException;

    RESTResponse sendRequest(RESTSession session, RESTPostDocumentDiffRequest request) throws RESTException;
}

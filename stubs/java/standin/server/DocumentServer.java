// Stand-in for the document server that the add-in talks to over REST (login, matters, persons, users,
// reminder categories, Vita upload). It is a small in-memory test server seeded from a JSON data file,
// not the real server. Wire format: see the REST client stand-in (stubs/java/com/selbelio/restclient).
package standin.server;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.selbelio.lwc.core.domain.AkteInfoExt;
import com.selbelio.lwc.core.domain.Benutzer;
import com.selbelio.lwc.core.domain.Favorit;
import com.selbelio.lwc.core.domain.ObjectInfo;
import com.selbelio.lwc.core.domain.PersonListItem;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Standort;
import com.selbelio.lwc.core.domain.support.misc.UserStandortListeParams;
import com.selbelio.lwc.core.domain.support.search.AkteSearchParams;
import com.selbelio.lwc.core.domain.support.search.BenutzerSearchParams;
import com.selbelio.lwc.core.domain.support.search.DocumentSearchParams;
import com.selbelio.lwc.core.domain.support.search.PersonEmailSearchParams;
import com.selbelio.lwc.core.domain.support.vita.VitaOrdnerParams;
import com.selbelio.lwcapp.v2.core.domain.ApiCheckResult;
import com.selbelio.lwcapp.v2.core.domain.AuthMethodResult;
import com.selbelio.lwcapp.v2.core.domain.AuthenticationResult;
import com.selbelio.lwcapp.v2.core.domain.search.FavoritenSearchParams;
import com.selbelio.lwcapp.v2.core.domain.search.HistorySearchParams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP server on 127.0.0.1 under the context path "/selbelio/" with login, session check and the
 * endpoints of the add-in. Start from the command line with {@code <port> [<data file>]} or from tests
 * with {@link #start(int, Path)}.
 */
public final class DocumentServer {

    static final String CONTEXT = "/selbelio/";
    private static final String DEFAULT_DATA_FILE = "stubs/server-data.json";
    private static final int HISTORY_DEFAULT_ITEMS = 10;

    // endpoint names, the same values as in the client's config.properties
    private static final String API = "api/check";
    private static final String AUTH_TYPE = "api/authtype";
    private static final String AUTH = "api/auth";
    private static final String GET_VITA = "vita/get";
    private static final String CREATE_VITA = "vita/create";
    private static final String UPDATE_VITA = "vita/update";
    private static final String GET_VITA_LIST = "vita/list";
    private static final String USER_SETTINGS = "benutzer/settings";
    private static final String GET_AKTE = "akte/get";
    private static final String GET_AKTE_INFO_EXT = "akte/infoext";
    private static final String HISTORY_AKTEN = "benutzer/history/akten";
    private static final String FAVORITEN = "benutzer/favoriten";
    private static final String FAVORITEN_AKTEN = "benutzer/favoriten/akten";
    private static final String STANDORTE = "benutzer/standorte";
    private static final String AKTEN_LIST = "akte/list";
    private static final String VITA_ORDNER = "akte/vitaordner";
    private static final String KALENDER_KATEGORIEN = "kalender/kategorien";
    private static final String BENUTZER_LIST = "benutzer/list";
    private static final String PERSON_BY_EMAIL = "person/byemail";
    private static final String PERSON_BETEILIGUNGEN = "person/aktenbeteiligte";
    private static final String MODULE_LICENSED = "modul/licensed";

    /** Answer of one request: status code, content type and body text. */
    private record Response(int status, String contentType, String body) {

        static Response text(final int status, final String body) {
            return new Response(status, "text/plain; charset=UTF-8", body);
        }

        static Response json(final String body) {
            return new Response(200, "application/json; charset=UTF-8", body);
        }
    }

    /** The request data: inner json, additional options, property filter and the multipart body. */
    private record Request(String json, String additionalOptions, List<String> properties, Multipart multipart) {
    }

    /** Unknown object: answered with 404. */
    private static final class NotFound extends RuntimeException {
        NotFound(final String message) {
            super(message);
        }
    }

    private final ObjectMapper mapper = newMapper();
    private final ServerData data;
    private final VitaStore vitaStore;
    private final Map<String, ServerData.User> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    private DocumentServer(final Path dataFile) throws IOException {
        data = ServerData.load(dataFile, mapper);
        vitaStore = new VitaStore(data, mapper);
    }

    /** Starts a server on 127.0.0.1 at this port (0 = a free port) with the data of this file. */
    public static DocumentServer start(final int port, final Path dataFile) throws IOException {
        final DocumentServer server = new DocumentServer(dataFile);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newVirtualThreadPerTaskExecutor();
        server.http.setExecutor(server.executor);
        server.http.createContext(CONTEXT, server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    /** The port the server listens on. */
    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The server context path for the client settings, e.g. http://127.0.0.1:8480/selbelio. */
    public String getContextUrl() {
        return "http://127.0.0.1:" + getPort() + CONTEXT.substring(0, CONTEXT.length() - 1);
    }

    /** Users (with history), matters, folders and the other seed data. */
    public ServerData getData() {
        return data;
    }

    /** Stored Vita entries, document bytes and reminders. */
    public VitaStore getVitaStore() {
        return vitaStore;
    }

    public static void main(final String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: standin.server.DocumentServer <port> [<data file>]");
            System.exit(2);
        }
        final DocumentServer server = start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : DEFAULT_DATA_FILE));
        System.out.println("Document server stand-in listening at " + server.getContextUrl());
    }

    /** The JSON settings of the client (RestClientLauncher.getObjectMapper) plus NON_NULL for answers. */
    static ObjectMapper newMapper() {
        final ObjectMapper m = JsonMapper.builder().enable(MapperFeature.PROPAGATE_TRANSIENT_MARKER)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).build();
        m.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NON_PRIVATE);
        m.registerModule(new JavaTimeModule());
        m.setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL);
        return m;
    }

    private void handle(final HttpExchange exchange) throws IOException {
        Response response;
        try {
            final String name = exchange.getRequestURI().getPath().substring(CONTEXT.length());
            response = dispatch(exchange, name, exchange.getRequestBody().readAllBytes());
        } catch (final NotFound e) {
            response = Response.text(404, e.getMessage());
        } catch (final IllegalArgumentException | IOException e) {
            response = Response.text(400, "bad request: " + e.getMessage());
        } catch (final RuntimeException e) {
            response = Response.text(500, "server failure: " + e);
        }
        final byte[] body = response.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType());
        exchange.sendResponseHeaders(response.status(), body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response dispatch(final HttpExchange exchange, final String name, final byte[] body) throws IOException {
        switch (name) {
            case API:
                final ApiCheckResult check = new ApiCheckResult();
                check.setApiVersion(data.apiVersion());
                check.setDbConnectionOk(true);
                check.setDbMinVersionOK(true);
                return json(check, List.of());
            case AUTH_TYPE:
                return json(new AuthMethodResult(), List.of());
            case AUTH:
                return login(body);
            default:
                break;
        }
        final ServerData.User user = sessionUser(exchange);
        if (user == null) {
            return Response.text(401, "no valid session");
        }
        if (MODULE_LICENSED.equals(name)) {
            return Response.text(200, "false"); // licence check: this stand-in never licenses a module
        }
        final Request req = request(exchange, body);
        final Object answer = switch (name) {
            case USER_SETTINGS -> user.getSettings();
            case GET_AKTE -> found(data.akte(read(req, SID.class)), "matter");
            case GET_AKTE_INFO_EXT -> found(data.akteInfoExt(read(req, SID.class)), "matter");
            case GET_VITA -> found(vitaStore.getVita(read(req, SID.class)), "Vita");
            case CREATE_VITA -> vitaStore.create(user, multipart(req));
            case UPDATE_VITA -> vitaStore.update(user, multipart(req));
            case GET_VITA_LIST -> vitaStore.vitasOfMatter(read(req, DocumentSearchParams.class).getAkteID());
            case HISTORY_AKTEN -> akten(user.getHistorie(), read(req, HistorySearchParams.class).getMaxItemsCount());
            case FAVORITEN_AKTEN -> akten(user.getFavoriten(), read(req, FavoritenSearchParams.class).getMaxItemsCount());
            case FAVORITEN -> favoriten(user, read(req, FavoritenSearchParams.class).getMaxItemsCount());
            case STANDORTE -> standorte(user, read(req, UserStandortListeParams.class));
            case AKTEN_LIST -> MatterSearch.search(data, read(req, AkteSearchParams.class));
            case VITA_ORDNER -> data.ordner(read(req, VitaOrdnerParams.class).getAkteID());
            case KALENDER_KATEGORIEN -> data.kategorien();
            case BENUTZER_LIST -> benutzer(read(req, BenutzerSearchParams.class));
            case PERSON_BY_EMAIL -> personen(read(req, PersonEmailSearchParams.class));
            case PERSON_BETEILIGUNGEN -> data.beteiligungen(read(req, SID.class));
            default -> throw new NotFound("unknown function " + name);
        };
        return json(answer, req.properties());
    }

    private Response login(final byte[] body) throws IOException {
        final JsonNode credentials = mapper.readTree(body);
        if (credentials == null || !credentials.isObject()) {
            throw new IllegalArgumentException("credentials expected");
        }
        final ServerData.User user = data.login(credentials.path("username").asText(null), credentials.path("password").asText(null));
        if (user == null) {
            return Response.text(401, "wrong user name or password");
        }
        final byte[] secretBytes = new byte[32];
        random.nextBytes(secretBytes);
        final String secret = Base64.getUrlEncoder().withoutPadding().encodeToString(secretBytes);
        sessions.put(secret, user);

        final Benutzer b = user.getBenutzer();
        final AuthenticationResult result = new AuthenticationResult();
        result.setApiVersion(data.apiVersion());
        result.setBenutzerId(b.getId());
        result.setBenutzername(b.getBenutzerName());
        result.setBenutzerDefaultStandort(b.getDefaultStandort());
        result.setBenutzerDefaultPersonStandort(b.getDefaultStandort());
        result.setBenutzerStandortListe(data.standorte(user));
        result.setSecret(secret);
        // serverModules has no setter: the flags of the data file replace the default object
        final ObjectNode node = mapper.valueToTree(result);
        node.set("serverModules", mapper.valueToTree(data.serverModules()));
        return Response.json(mapper.writeValueAsString(node));
    }

    private ServerData.User sessionUser(final HttpExchange exchange) {
        final String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return sessions.get(auth.substring(7).trim());
    }

    // GET: query parameters json, properties, expand; POST: json envelope or multipart body.
    private Request request(final HttpExchange exchange, final byte[] body) throws IOException {
        final String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if ("GET".equalsIgnoreCase(exchange.getRequestMethod())) {
            final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            return new Request(query.get("json"), null, split(query.get("properties")), null);
        }
        if (Multipart.isMultipart(contentType)) {
            return new Request(null, null, List.of(), Multipart.parse(contentType, body));
        }
        final JsonNode envelope = body.length == 0 ? mapper.createObjectNode() : mapper.readTree(body);
        final List<String> properties = new ArrayList<>();
        envelope.path("properties").forEach(p -> properties.add(p.asText()));
        return new Request(text(envelope.get("json")), text(envelope.get("additionalOptions")), properties, null);
    }

    private static String text(final JsonNode node) {
        return node == null || node.isNull() ? null : node.isTextual() ? node.asText() : node.toString();
    }

    private static Map<String, String> query(final String rawQuery) {
        final Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (final String pair : rawQuery.split("&")) {
                final int eq = pair.indexOf('=');
                final String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                result.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static List<String> split(final String commaSeparated) {
        return commaSeparated == null || commaSeparated.isBlank() ? List.of()
                : Arrays.stream(commaSeparated.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    private <T> T read(final Request req, final Class<T> type) throws IOException {
        if (req.json() == null) {
            throw new IllegalArgumentException("json expected");
        }
        return mapper.readValue(req.json(), type);
    }

    private static Multipart multipart(final Request req) {
        if (req.multipart() == null) {
            throw new IllegalArgumentException("multipart/form-data expected");
        }
        return req.multipart();
    }

    private static <T> T found(final T value, final String what) {
        if (value == null) {
            throw new NotFound(what + " not found");
        }
        return value;
    }

    // Answer JSON; with a property filter only these properties of the object (or of each list element).
    private Response json(final Object value, final List<String> properties) throws IOException {
        final JsonNode node = mapper.valueToTree(value);
        if (!properties.isEmpty()) {
            if (node instanceof ObjectNode o) {
                o.retain(properties);
            } else if (node.isArray()) {
                node.forEach(e -> {
                    if (e instanceof ObjectNode o) {
                        o.retain(properties);
                    }
                });
            }
        }
        return Response.json(mapper.writeValueAsString(node));
    }

    // History or favourite matters, most recent first; -1 = server default.
    private List<AkteInfoExt> akten(final List<SID> ids, final int maxItems) {
        return ids.stream().map(data::akteInfoExt).filter(Objects::nonNull)
                .limit(maxItems < 0 ? HISTORY_DEFAULT_ITEMS : maxItems).toList();
    }

    private List<Favorit> favoriten(final ServerData.User user, final int maxItems) {
        final List<Favorit> result = new ArrayList<>();
        for (final SID id : user.getFavoriten()) {
            final Favorit f = new Favorit();
            f.setId(result.size() + 1);
            f.setUserID(user.getBenutzer().getId());
            f.setObjectInfo(new ObjectInfo(id.copy(), ObjectInfo.TYP_AKTE, ObjectInfo.SUBTYP_STANDARDAKTE,
                    data.akteInfoExt(id).getAkteBezeichnung()));
            result.add(f);
        }
        return maxItems < 0 ? result : result.subList(0, Math.min(maxItems, result.size()));
    }

    // The sites of the given user (userID -1: the session user).
    private List<Standort> standorte(final ServerData.User user, final UserStandortListeParams params) {
        final ServerData.User u = params.getUserID() > -1 ? data.user(params.getUserID()) : user;
        return u == null ? List.of() : data.standorte(u);
    }

    // Users of a site (so -1: all), active ones only when optNurAktive.
    private List<Benutzer> benutzer(final BenutzerSearchParams params) {
        return data.users().stream()
                .filter(u -> params.getSo() < 0 || u.standorte().contains(params.getSo()))
                .filter(u -> !params.isOptNurAktive() || u.getBenutzer().isAktiv())
                .map(ServerData.User::getBenutzer).limit(params.getMaxResults()).toList();
    }

    // By address, or by domain when optDomainOnly.
    private List<PersonListItem> personen(final PersonEmailSearchParams params) {
        return data.personenByEmail(params.getEmailList(), params.isOptDomainOnly());
    }
}

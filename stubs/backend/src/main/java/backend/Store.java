/*
 * Stand-in for the state of the Fuerza Integral backend, the JSON server behind the app's
 * injection/network/FuerzaAPI.kt, which can't be had. Students, sessions, playlists, retos and the
 * mails asked for live in memory; the catalogue (modules, classes, resources, podcast seasons,
 * countries, videos, graduates, seed accounts) is read from /backend/catalogue.json.
 * Every answer is computed here from the request and this state. JSON keys are the app's
 * @SerializedName values.
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class Store {

    public static final String INICIO = "__inicio";
    public static final String RETO = "__reto";
    /** Compared literally by PerfilActivity. */
    public static final String LOGOUT_OK = "Cierre de sesion exitoso";
    /** Compared literally by MisMaterialesActivity (modules answer). */
    public static final String SECCION_NO_DISPONIBLE =
            "Sección estará disponible tan pronto se gradue de alguno de nuestros cursos.";

    // ---------------------------------------------------------------- catalogue (catalogue.json)
    static class Recurso { int id; String titulo, titulopantalla, description, marca, duration, tipo; Integer order; }
    static class Clase { int id; String nombre, descripcion, duration, portada; List<Integer> recursos = new ArrayList<>(); }
    static class Modulo { int id; String titulo, color; boolean soloEgresados; List<Clase> clases = new ArrayList<>(); }
    static class Temporada { int id; String nombre, descripcion, portada, duration, created_at; List<Integer> recursos = new ArrayList<>(); }
    static class Region { String region; List<String> ciudades = new ArrayList<>(); }
    static class Pais { String name, code; List<Region> regiones = new ArrayList<>(); }
    static class Video { String videoId, title, description, publishedAt, thumbnail; }
    static class Egresado { String email, name, ap_paterno, ap_materno, seminario; }
    static class SeedPlaylist { String name; List<Integer> recursos = new ArrayList<>(); }
    static class Seed {
        String email, password, name, ap_paterno, ap_materno, tipo, gender, origenpais, region, origenciudad, codigoPostal, seminario;
        Integer age;
        List<SeedPlaylist> playlists = new ArrayList<>();
    }
    static class Catalogue {
        String vimeo = "", canal = "";
        List<Pais> paises = new ArrayList<>();
        List<Recurso> recursos = new ArrayList<>();
        List<Modulo> modulos = new ArrayList<>();
        List<Temporada> temporadas = new ArrayList<>();
        List<Video> guiadas = new ArrayList<>(), testimonios = new ArrayList<>();
        List<Egresado> egresados = new ArrayList<>();
        List<Seed> estudiantes = new ArrayList<>();
    }

    // ---------------------------------------------------------------- state
    static class Student {
        int id;
        String email, password, name, apPaterno, apMaterno, uidFirebase, gender, origenpais, region, origenciudad,
                codigoPostal, seminario, tipo;
        Integer age;
        String photoKey, photoType;
        byte[] photo;
        final int[][] reto = new int[4][6];
        Long lastRetoDay;
        Suggestion suggestion;
    }
    static class Suggestion { String name; List<Integer> recursos; }
    static class Playlist { int id, owner; String name, descripcion = "", source; final List<Element> elements = new ArrayList<>(); }
    static class Element { int pivotId, recursoId, order; }

    /** Per request: base URL for links (from the Host the client used), language, the caller. */
    static final class Ctx {
        final String base;
        final boolean en;
        Student me;
        Ctx(String base, String language) { this.base = base; this.en = "en".equalsIgnoreCase(language == null ? "" : language.trim()); }
        String t(String es, String english) { return en ? english : es; }
    }

    /** An answer with a status other than 200. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient Map<String, Object> body;
        HttpError(int status, Map<String, Object> body) { super("HTTP " + status); this.status = status; this.body = body; }
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private final SecureRandom random = new SecureRandom();
    private final Catalogue cat;
    private final Map<Integer, Recurso> recursos = new LinkedHashMap<>();
    private final Map<Integer, Clase> clases = new LinkedHashMap<>();
    private final Set<String> images = new TreeSet<>();
    private final Set<Integer> lostMedia = new TreeSet<>();
    private final Map<Integer, Student> students = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final Map<Integer, Playlist> playlists = new LinkedHashMap<>();
    private final List<Map<String, String>> mails = new ArrayList<>();
    private final List<Map<String, String>> receipts = new ArrayList<>();
    private String vimeoUrl;
    private long dayOffset;
    private int nextStudent = 1, nextPlaylist = 100, nextPivot = 1000, nextPhoto = 1;

    public Store(Catalogue catalogue) {
        this.cat = catalogue;
        this.vimeoUrl = catalogue.vimeo == null ? "" : catalogue.vimeo;
        for (Recurso r : cat.recursos) { recursos.put(r.id, r); images.add(imageOf(r)); }
        for (Modulo m : cat.modulos) for (Clase c : m.clases) { clases.put(c.id, c); addImage(c.portada); }
        for (Temporada t : cat.temporadas) addImage(t.portada);
        for (Video v : cat.guiadas) addImage(v.thumbnail);
        for (Video v : cat.testimonios) addImage(v.thumbnail);
        for (Seed s : cat.estudiantes) {
            Student st = newStudent(s.email, s.password, s.tipo);
            st.name = s.name; st.apPaterno = s.ap_paterno; st.apMaterno = s.ap_materno; st.age = s.age; st.gender = s.gender;
            st.origenpais = s.origenpais; st.region = s.region; st.origenciudad = s.origenciudad;
            st.codigoPostal = s.codigoPostal; st.seminario = s.seminario;
            for (SeedPlaylist p : s.playlists) createPlaylist(st.email, p.name, p.recursos.stream().mapToInt(Integer::intValue).toArray());
        }
    }

    /** Loads the catalogue from the class path (/backend/catalogue.json). */
    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in == null) throw new IllegalStateException("/backend/catalogue.json not on the class path");
            return new Store(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ================================================================ accessors for tests
    /** The URL GET vimeo answers ("" = none; VimeoActivity then finishes). */
    public synchronized void setVimeoUrl(String url) { vimeoUrl = url == null ? "" : url; }
    public synchronized String getVimeoUrl() { return vimeoUrl; }
    /** Offers a suggested playlist to a student: GET playlist then says especial=true, POST acceptnew creates it. */
    public synchronized void suggestPlaylist(String email, String name, int... recursoIds) {
        Student s = byEmailOrFail(email);
        Suggestion g = new Suggestion();
        g.name = name;
        g.recursos = new ArrayList<>();
        for (int id : recursoIds) g.recursos.add(id);
        s.suggestion = g;
    }
    /** Moves the reto clock (days since the real date) so that "iniciado" / "perdido" can be reached. */
    public synchronized void advanceDays(int days) { dayOffset += days; }

    /** The resource's media file is gone from storage: its link answers 404. */
    public synchronized void loseMedia(int recursoId) { lostMedia.add(recursoId); }
    /** Issues a session token for a student, as a login would. */
    public synchronized String issueToken(String email) { return newToken(byEmailOrFail(email)); }
    public synchronized boolean isValidToken(String token) { return tokens.containsKey(token); }
    /** "disponible", "nodisponible" or "alumnonuevo". */
    public synchronized String kindOf(String email) { return byEmailOrFail(email).tipo; }
    public synchronized void setKind(String email, String tipo) { byEmailOrFail(email).tipo = tipo; }
    public synchronized String passwordOf(String email) { return byEmailOrFail(email).password; }
    public synchronized boolean hasStudent(String email) { return byEmail(email) != null; }
    public synchronized String regionOf(String email) { return byEmailOrFail(email).region; }
    /** Reto days, [week 0..3][day 0..5], 0/1 (a copy). */
    public synchronized int[][] retoDays(String email) {
        int[][] r = byEmailOrFail(email).reto;
        int[][] c = new int[4][];
        for (int i = 0; i < 4; i++) c[i] = r[i].clone();
        return c;
    }
    public synchronized String retoStatus(String email) { return statusReto(byEmailOrFail(email)); }
    /** Creates a playlist for a student with these resources in this order; returns its id. */
    public synchronized int createPlaylist(String email, String name, int... recursoIds) {
        Student s = byEmailOrFail(email);
        Playlist p = new Playlist();
        p.id = nextPlaylist++;
        p.owner = s.id;
        p.name = name;
        playlists.put(p.id, p);
        List<Integer> ids = new ArrayList<>();
        for (int id : recursoIds) ids.add(id);
        put(p, ids, true);
        return p.id;
    }
    /** Ids of the student's playlists with that name (in creation order). */
    public synchronized List<Integer> playlistIds(String email, String name) {
        Student s = byEmailOrFail(email);
        List<Integer> out = new ArrayList<>();
        for (Playlist p : playlists.values()) if (p.owner == s.id && p.name.equals(name)) out.add(p.id);
        return out;
    }
    /** Resource ids of a playlist in play order (by pivot order). */
    public synchronized List<Integer> playlistResourceIds(int playlistId) {
        Playlist p = playlists.get(playlistId);
        List<Integer> out = new ArrayList<>();
        if (p != null) for (Element e : sorted(p)) out.add(e.recursoId);
        return out;
    }
    /** Mail requests recorded (keys: tipo = elearning|suscripcion|password, email, fecha). */
    public synchronized List<Map<String, String>> mails() { return new ArrayList<>(mails); }
    public synchronized List<Map<String, String>> receipts() { return new ArrayList<>(receipts); }
    /** The uploaded profile photo, or null. */
    public synchronized byte[] photoOf(String email) { byte[] p = byEmailOrFail(email).photo; return p == null ? null : p.clone(); }

    // ================================================================ sessions
    synchronized Student authenticate(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
        if (t.isEmpty()) return null;
        Integer id = tokens.get(t);
        return id == null ? null : students.get(id);
    }

    private String newToken(Student s) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), s.id);
        return sb.toString();
    }

    // ================================================================ accounts
    synchronized Map<String, Object> register(Ctx c, Map<String, String> f, String tipoQuery) {
        boolean graduate = tipoQuery == null;
        String email = trim(f.get("email")), password = f.getOrDefault("password", "");
        List<String> missing = new ArrayList<>();
        if (email.isEmpty()) missing.add("email");
        if (password.isEmpty()) missing.add("password");
        if (!graduate && trim(f.get("name")).isEmpty()) missing.add("name");
        if (!graduate && trim(f.get("ap_paterno")).isEmpty()) missing.add("ap_paterno");
        if (trim(f.get("origenpais")).isEmpty()) missing.add("origenpais");
        if (!missing.isEmpty())
            return fail(c.t("Faltan campos obligatorios: ", "Required fields missing: ") + String.join(", ", missing));
        if (!EMAIL.matcher(email).matches()) return fail(c.t("El correo no es válido", "The e-mail is not valid"));
        if (password.length() < 6)
            return fail(c.t("La contraseña debe tener al menos 6 caracteres", "The password must have at least 6 characters"));
        if (byEmail(email) != null) return fail(c.t("El correo ya está registrado", "The e-mail is already registered"));
        Pais pais = pais(trim(f.get("origenpais")));
        if (pais == null) return fail(c.t("País no válido", "Unknown country"));
        Integer age = null;
        if (!trim(f.get("age")).isEmpty()) {
            try { age = Integer.parseInt(trim(f.get("age"))); } catch (NumberFormatException e) { age = -1; }
            if (age < 1 || age > 120) return fail(c.t("La edad no es válida", "The age is not valid"));
        }
        Student s;
        if (graduate) {
            Egresado g = null;
            for (Egresado e : cat.egresados) if (e.email.equalsIgnoreCase(email)) g = e;
            if (g == null)
                return fail(c.t("No encontramos tu correo entre nuestros egresados. Contacta a soporte.",
                        "We could not find your e-mail among our graduates. Please contact support."));
            s = newStudent(email, password, "disponible");
            s.name = g.name; s.apPaterno = g.ap_paterno; s.apMaterno = g.ap_materno; s.seminario = g.seminario;
        } else {
            int tipo;
            try { tipo = Integer.parseInt(tipoQuery.trim()); } catch (NumberFormatException e) { tipo = 1; }
            s = newStudent(email, password, tipo == 2 ? "nodisponible" : "alumnonuevo");
            s.name = trim(f.get("name")); s.apPaterno = trim(f.get("ap_paterno")); s.apMaterno = "";
            s.age = age; s.gender = trim(f.get("gender")); s.seminario = "";
        }
        s.origenpais = pais.code; s.region = trim(f.get("region")); s.origenciudad = trim(f.get("origenciudad"));
        s.codigoPostal = trim(f.get("codigoPostal")); s.uidFirebase = trim(f.get("uid_firebase"));
        Map<String, Object> m = ok(c.t("Registro exitoso", "Registration successful"));
        m.put("user", registro(c, s));
        m.put("token", newToken(s));
        m.put("seminario", s.seminario);
        return m;
    }

    synchronized Map<String, Object> login(Ctx c, Map<String, String> f) {
        String email = trim(f.get("email")), password = f.getOrDefault("password", "");
        if (email.isEmpty() || password.isEmpty())
            return fail(c.t("Ingresa tu correo y tu contraseña", "Enter your e-mail and your password"));
        Student s = byEmail(email);
        if (s == null) return fail(c.t("No existe una cuenta con ese correo", "There is no account with that e-mail"));
        if (!s.password.equals(password)) return fail(c.t("Contraseña incorrecta", "Wrong password"));
        Map<String, Object> m = ok(c.t("Bienvenido", "Welcome"));
        m.put("user", estudiante(c, s));
        m.put("token", newToken(s));
        return m;
    }

    synchronized Map<String, Object> perfil(Ctx c) {
        Student s = c.me;
        Playlist inicio = special(s, INICIO), reto = special(s, RETO);
        Map<String, Object> m = ok("");
        m.put("data", estudiante(c, s));
        m.put("tipo", s.tipo);
        m.put("reto", retoIniciado(s));
        m.put("statusreto", statusReto(s));
        m.put("idinicio", inicio == null ? null : inicio.id);
        m.put("idreto", reto == null ? null : reto.id);
        m.put("namereto", label(reto));
        m.put("nameinicio", label(inicio));
        return m;
    }

    synchronized Map<String, Object> updatePhoto(Ctx c, byte[] bytes, String contentType) {
        if (bytes == null || bytes.length == 0)
            return fail(c.t("No se recibió ninguna imagen", "No picture was received"));
        Student s = c.me;
        String ext = contentType != null && contentType.toLowerCase(Locale.ROOT).contains("png") ? "png" : "jpg";
        s.photo = bytes.clone();
        s.photoType = "png".equals(ext) ? "image/png" : "image/jpeg";
        s.photoKey = s.id + "/" + (nextPhoto++) + "." + ext;
        Map<String, Object> m = ok(c.t("Tu foto de perfil se actualizó", "Your profile picture was updated"));
        m.put("user", registro(c, s));
        return m;
    }

    /** Bytes of an uploaded photo by its key "studentId/n.ext" (null when unknown). */
    synchronized Object[] photo(String key) {
        for (Student s : students.values())
            if (key.equals(s.photoKey)) return new Object[]{s.photo.clone(), s.photoType};
        return null;
    }

    synchronized Map<String, Object> updatePassword(Ctx c, Map<String, String> f) {
        String old = f.getOrDefault("mypassword", ""), neu = f.getOrDefault("password", "");
        if (old.isEmpty() || neu.isEmpty()) return fail(c.t("Hay un campo vacío", "A field is empty"));
        if (!c.me.password.equals(old))
            return fail(c.t("La contraseña actual no es correcta", "The current password is not correct"));
        if (neu.length() < 6)
            return fail(c.t("La contraseña debe tener al menos 6 caracteres", "The password must have at least 6 characters"));
        c.me.password = neu;
        Map<String, Object> m = ok(c.t("Tu contraseña se actualizó", "Your password was updated"));
        m.put("user", estudiante(c, c.me));
        return m;
    }

    synchronized Map<String, Object> logout(Ctx c, String authorization) {
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
        tokens.remove(t);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", LOGOUT_OK);
        return m;
    }

    synchronized Map<String, Object> passwordReset(Ctx c, Map<String, String> f) {
        String email = trim(f.get("email"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (email.isEmpty()) {
            m.put("message", c.t("Ingresa tu correo", "Enter your e-mail"));
        } else if (byEmail(email) == null) {
            m.put("message", c.t("No encontramos una cuenta con ese correo", "We could not find an account with that e-mail"));
        } else {
            mail("password", byEmail(email).email);
            m.put("message", c.t("Te enviamos un correo para restablecer tu contraseña",
                    "We sent you an e-mail to reset your password"));
        }
        return m;
    }

    synchronized Map<String, Object> mailElearning(Ctx c) {
        mail("elearning", c.me.email);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", c.t("Te enviamos la información de E-learning a ", "We sent the E-learning information to ") + c.me.email);
        return m;
    }

    synchronized Map<String, Object> mailSuscripcion(Ctx c) {
        mail("suscripcion", c.me.email);
        byte[] b = new byte[8];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", t.toString());
        m.put("message", c.t("Te enviamos la información de la suscripción a ", "We sent the subscription information to ") + c.me.email);
        return m;
    }

    synchronized Map<String, Object> recibo(Ctx c, Map<String, String> f) {
        String[] keys = {"orderId", "packageName", "productId", "purchaseTime", "purchaseState", "purchaseToken", "acknowledged"};
        List<String> missing = new ArrayList<>();
        for (String k : keys) if (trim(f.get(k)).isEmpty()) missing.add(k);
        if (!missing.isEmpty()) return fail(c.t("Recibo incompleto: ", "Incomplete receipt: ") + String.join(", ", missing));
        for (Map<String, String> r : receipts)
            if (r.get("orderId").equals(trim(f.get("orderId"))))
                return fail(c.t("Este recibo ya fue registrado", "This receipt was already registered"));
        Map<String, String> r = new LinkedHashMap<>();
        r.put("email", c.me.email);
        for (String k : keys) r.put(k, trim(f.get(k)));
        // The receipt is only stored. The purchase token is never checked with Google Play, so any
        // set of non-empty fields is accepted once per orderId.
        receipts.add(r);
        return ok(c.t("Recibimos tu compra, la estamos validando", "We received your purchase and are validating it"));
    }

    synchronized Map<String, Object> presigned(Ctx c, Map<String, String> f) {
        String key = trim(f.get("recurso"));
        if (key.isEmpty()) return fail(c.t("Falta el recurso", "The resource is missing"));
        if (mediaRecurso(key) == null && !images.contains(key)) return fail(c.t("Recurso no encontrado", "Resource not found"));
        Map<String, Object> m = ok("");
        // Unlike an S3 presigned URL, which carries its signature and expiry in the query string,
        // this link is a plain path on this server with neither, so it never expires. Any key that
        // names a known media file or image gets one.
        m.put("urlSigned", mediaRecurso(key) != null ? c.base + "media/" + key : c.base + "img/" + key);
        return m;
    }

    // ================================================================ places
    synchronized Map<String, Object> paises(Ctx c) {
        List<Object> l = new ArrayList<>();
        for (Pais p : cat.paises) l.add(map("name", p.name, "code", p.code));
        Map<String, Object> m = ok("");
        m.put("paises", l);
        return m;
    }

    synchronized Map<String, Object> regiones(Ctx c, Map<String, String> f) {
        Pais p = pais(trim(f.get("code")));
        if (p == null) {
            Map<String, Object> m = fail(c.t("País no encontrado", "Country not found"));
            m.put("regiones", new ArrayList<>());
            return m;
        }
        List<Object> l = new ArrayList<>();
        for (Region r : p.regiones) l.add(map("region", r.region, "country", p.code));
        Map<String, Object> m = ok("");
        m.put("regiones", l);
        return m;
    }

    synchronized Map<String, Object> ciudades(Ctx c, Map<String, String> f) {
        Pais p = pais(trim(f.get("code")));
        Region reg = null;
        if (p != null) for (Region r : p.regiones) if (r.region.equalsIgnoreCase(trim(f.get("region")))) reg = r;
        if (reg == null) {
            Map<String, Object> m = fail(c.t("Región no encontrada", "Region not found"));
            m.put("ciudades", new ArrayList<>());
            return m;
        }
        List<Object> l = new ArrayList<>();
        for (String city : reg.ciudades) l.add(map("city", city, "region", reg.region));
        Map<String, Object> m = ok("");
        m.put("ciudades", l);
        return m;
    }

    // ================================================================ content
    synchronized Map<String, Object> modulos(Ctx c) {
        List<Object> l = new ArrayList<>();
        boolean anyOpen = false;
        for (Modulo mo : cat.modulos) {
            boolean flag = abierto(c.me, mo);
            anyOpen |= flag;
            l.add(modulo(c, mo, flag));
        }
        Map<String, Object> m = ok(anyOpen ? "" : SECCION_NO_DISPONIBLE);
        m.put("data", l);
        m.put("tipo", c.me.tipo);
        return m;
    }

    /** GET modulo/{id}: data is a one-element list with the module (its classes with their resources). */
    synchronized Map<String, Object> moduloIndividual(Ctx c, int id) {
        for (Modulo mo : cat.modulos) {
            if (mo.id != id) continue;
            Map<String, Object> md = modulo(c, mo, abierto(c.me, mo));
            Map<String, Object> m = ok("");
            List<Object> data = new ArrayList<>();
            data.add(md);
            m.put("data", data);
            return m;
        }
        throw notFound(c.t("Módulo no encontrado", "Module not found"));
    }

    /** GET clase/{id}: one class with its resources. */
    synchronized Map<String, Object> clase(Ctx c, int id) {
        Clase k = clases.get(id);
        if (k == null) throw notFound(c.t("Clase no encontrada", "Class not found"));
        Map<String, Object> m = ok("");
        m.put("data", clase(c, k));
        return m;
    }

    /** GET clase?id=: the classes of module {id}, each with its resources. */
    synchronized Map<String, Object> clasesDeModulo(Ctx c, int moduloId) {
        for (Modulo mo : cat.modulos) {
            if (mo.id != moduloId) continue;
            List<Object> l = new ArrayList<>();
            for (Clase k : mo.clases) l.add(clase(c, k));
            Map<String, Object> m = ok("");
            m.put("data", l);
            return m;
        }
        throw notFound(c.t("Módulo no encontrado", "Module not found"));
    }

    /** GET recursos/podcast: the current (latest) season with its episodes. */
    synchronized Map<String, Object> podcast(Ctx c) {
        Temporada t = cat.temporadas.stream().max(Comparator.comparingInt(x -> x.id)).orElse(null);
        Map<String, Object> m = ok("");
        m.put("data", t == null ? null : temporada(c, t));
        return m;
    }

    synchronized Map<String, Object> recurso(Ctx c, int id) {
        Recurso r = recursos.get(id);
        if (r == null) throw notFound(c.t("Recurso no encontrado", "Resource not found"));
        Map<String, Object> m = ok("");
        m.put("data", recurso(c, r, null));
        return m;
    }

    synchronized Map<String, Object> videos(Ctx c, boolean guiadas) {
        List<Video> src = guiadas ? cat.guiadas : cat.testimonios;
        List<Object> results = new ArrayList<>();
        int pos = 0;
        for (Video v : src) {
            Map<String, Object> thumb = map("maxres", map("url", c.base + "img/" + v.thumbnail, "width", 1280, "height", 720));
            Map<String, Object> snippet = map("publishedAt", v.publishedAt, "channelId", "fuerza-integral",
                    "title", v.title, "description", v.description, "thumbnails", thumb, "channelTitle", cat.canal,
                    "playlistId", guiadas ? "guiadas" : "testimonios", "position", pos,
                    "resourceId", map("resourceId", "youtube#video", "videoId", v.videoId));
            // The items take the shape of YouTube Data API playlistItem resources, but every value
            // comes from the catalogue entry. The etag is a fixed prefix plus the video id, not an
            // opaque hash. The id is the video id, where YouTube gives each playlist item its own
            // id. The thumbnail URL points at this server's img/ path.
            results.add(map("kind", "youtube#playlistItem", "etag", (guiadas ? "guiadas-" : "testimonios-") + v.videoId, "id", v.videoId,
                    "snippet", snippet, "contentDetails", map("videoId", v.videoId, "videoPublishedAt", v.publishedAt),
                    "status", map("privacyStatus", "public")));
            pos++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("data", map("results", results, "info", map("totalResults", results.size(), "nextPageToken", false, "prevPageToken", false)));
        return m;
    }

    synchronized Map<String, Object> vimeo(Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("data", vimeoUrl);
        return m;
    }

    /** Media served under /media/: "<id>.mp3" (audio, podcast) or "<id>.mp4" (video); the resource or null. */
    synchronized Recurso mediaRecurso(String key) {
        for (Recurso r : recursos.values()) if (mediaOf(r).equals(key)) return lostMedia.contains(r.id) ? null : r;
        return null;
    }

    synchronized boolean hasImage(String name) { return images.contains(name); }

    // ================================================================ playlists
    synchronized Map<String, Object> verPlaylists(Ctx c) {
        List<Object> l = new ArrayList<>();
        for (Playlist p : playlists.values()) if (p.owner == c.me.id) l.add(playlist(c, p));
        Map<String, Object> m = ok("");
        m.put("playlist", l);
        m.put("especial", c.me.suggestion != null);
        m.put("especialname", c.me.suggestion == null ? null : c.me.suggestion.name);
        return m;
    }

    synchronized Map<String, Object> crearPlaylist(Ctx c, Map<String, String> f) {
        String name = trim(f.get("name"));
        if (name.isEmpty()) return fail(c.t("Escribe un nombre para la playlist", "Enter a name for the playlist"));
        Playlist p = (INICIO.equals(name) || RETO.equals(name)) ? special(c.me, name) : null;
        if (p == null) p = playlists.get(createPlaylist(c.me.email, name));
        Map<String, Object> m = ok(c.t("Playlist creada", "Playlist created"));
        m.put("playlist", playlist(c, p));
        return m;
    }

    synchronized Map<String, Object> verPlaylist(Ctx c, int id) {
        Playlist p = own(c, id);
        if (p == null) return fail(c.t("Playlist no encontrada", "Playlist not found"));
        Map<String, Object> m = ok("");
        m.put("playlist", playlist(c, p));
        return m;
    }

    synchronized Map<String, Object> eliminarPlaylist(Ctx c, int id) {
        Playlist p = own(c, id);
        if (p == null) return fail(c.t("Playlist no encontrada", "Playlist not found"));
        if (INICIO.equals(p.name) || RETO.equals(p.name))
            return fail(c.t("Esta playlist no se puede eliminar", "This playlist cannot be deleted"));
        playlists.remove(id);
        Map<String, Object> m = ok(c.t("Playlist eliminada", "Playlist deleted"));
        m.put("playlist", p.name);
        return m;
    }

    /**
     * POST playlist/elements/{id}. Keys with a leading underscore replace the playlist's content
     * (_recurso_id: that resource; _clase_id: the class's resources; _playlist_id: a copy of that
     * playlist's resources); recurso_id and clase_id append, skipping resources already there.
     */
    synchronized Map<String, Object> agregarElementos(Ctx c, int id, Map<String, String> f) {
        Playlist p = own(c, id);
        if (p == null) return fail(c.t("Playlist no encontrada", "Playlist not found"));
        String[] keys = {"_playlist_id", "_clase_id", "_recurso_id", "clase_id", "recurso_id"};
        String key = null;
        for (String k : keys) if (f.containsKey(k)) { key = k; break; }
        if (key == null) return fail(c.t("Falta el elemento a agregar", "Nothing to add was given"));
        int value;
        try { value = Integer.parseInt(trim(f.get(key))); } catch (NumberFormatException e) {
            return fail(c.t("Identificador no válido", "Invalid id"));
        }
        boolean replace = key.startsWith("_");
        List<Integer> ids = new ArrayList<>();
        String source;
        switch (key) {
            case "_playlist_id": {
                Playlist from = own(c, value);
                if (from == null) return fail(c.t("Playlist no encontrada", "Playlist not found"));
                for (Element e : sorted(from)) ids.add(e.recursoId);
                source = from.name;
                break;
            }
            case "_clase_id":
            case "clase_id": {
                Clase k = clases.get(value);
                if (k == null) return fail(c.t("Clase no encontrada", "Class not found"));
                ids.addAll(k.recursos);
                source = k.nombre;
                break;
            }
            default: {
                Recurso r = recursos.get(value);
                if (r == null) return fail(c.t("Recurso no encontrado", "Resource not found"));
                if (!replace && contains(p, value))
                    return fail(c.t("El recurso ya está en la playlist", "The resource is already in the playlist"));
                ids.add(value);
                source = r.titulo;
            }
        }
        put(p, ids, replace);
        if (replace) p.source = source;
        Map<String, Object> m = ok(c.t("Playlist actualizada", "Playlist updated"));
        m.put("playlist", playlist(c, p));
        return m;
    }

    synchronized Map<String, Object> eliminarElemento(Ctx c, int id, String pivotId) {
        Playlist p = own(c, id);
        if (p == null) return fail(c.t("Playlist no encontrada", "Playlist not found"));
        int pivot;
        try { pivot = Integer.parseInt(trim(pivotId)); } catch (NumberFormatException e) {
            return fail(c.t("Falta el elemento a eliminar", "The element to remove is missing"));
        }
        boolean removed = p.elements.removeIf(e -> e.pivotId == pivot);
        if (!removed) return fail(c.t("El elemento no está en la playlist", "The element is not in the playlist"));
        renumber(p, sorted(p));
        return ok(c.t("Elemento eliminado", "Element removed"));
    }

    /** POST playlist/elements/edit/{id}: moves the element to position neworder (0-based, as the list shows it). */
    synchronized Map<String, Object> reordenar(Ctx c, int id, Map<String, String> f) {
        Playlist p = own(c, id);
        if (p == null) return fail(c.t("Playlist no encontrada", "Playlist not found"));
        int pivot, pos;
        try {
            pivot = Integer.parseInt(trim(f.get("pivot_id")));
            pos = Integer.parseInt(trim(f.get("neworder")));
        } catch (NumberFormatException e) {
            return fail(c.t("Faltan pivot_id o neworder", "pivot_id or neworder is missing"));
        }
        List<Element> list = sorted(p);
        Element moved = null;
        for (Element e : list) if (e.pivotId == pivot) moved = e;
        if (moved == null) return fail(c.t("El elemento no está en la playlist", "The element is not in the playlist"));
        list.remove(moved);
        list.add(Math.max(0, Math.min(pos, list.size())), moved);
        renumber(p, list);
        return ok(c.t("Orden guardado", "Order saved"));
    }

    synchronized Map<String, Object> aceptarSugerida(Ctx c) {
        Suggestion g = c.me.suggestion;
        if (g == null) return fail(c.t("No tienes playlists sugeridas", "You have no suggested playlist"));
        createPlaylist(c.me.email, g.name, g.recursos.stream().mapToInt(Integer::intValue).toArray());
        c.me.suggestion = null;
        return ok(c.t("Se agregó la playlist ", "Playlist added: ") + g.name);
    }

    // ================================================================ retos
    synchronized Map<String, Object> verReto(Ctx c) {
        Map<String, Object> m = ok("");
        m.put("reto", semanas(c.me));
        m.put("popup", false);
        return m;
    }

    /** POST reto: records the next day of the reto, once per calendar day. */
    synchronized Map<String, Object> agregarDia(Ctx c) {
        Student s = c.me;
        int w = semanaActual(s);
        String status = statusReto(s);
        Map<String, Object> m;
        if (w < 0) {
            m = fail(c.t("¡Ya completaste tu reto!", "You already completed your reto!"));
            m.put("popup", true);
            m.put("semana", 4);
        } else if ("perdido".equals(status)) {
            m = fail(c.t("Perdiste la continuidad de tu reto. Reinícialo para continuar.",
                    "You broke your reto streak. Restart it to continue."));
            m.put("popup", false);
            m.put("semana", w + 1);
        } else if ("iniciado".equals(status)) {
            m = fail(c.t("Ya registraste tu práctica de hoy. Vuelve mañana.", "You already recorded today's practice. Come back tomorrow."));
            m.put("popup", false);
            m.put("semana", w + 1);
        } else {
            int d = 0;
            while (s.reto[w][d] == 1) d++;
            s.reto[w][d] = 1;
            s.lastRetoDay = today();
            boolean weekDone = d == 5;
            m = ok(weekDone ? c.t("¡Completaste la semana " + (w + 1) + "!", "You completed week " + (w + 1) + "!")
                    : c.t("Día registrado", "Day recorded"));
            m.put("casos", weekDone);
            m.put("popup", weekDone);
            m.put("semana", w + 1);
        }
        m.putIfAbsent("casos", false);
        m.put("reto", semanas(s));
        return m;
    }

    /** POST reto/opcion/{id}: 1 restarts the current week, 2 restarts the reto from the beginning. */
    synchronized Map<String, Object> reiniciarReto(Ctx c, int opcion) {
        Student s = c.me;
        if (opcion == 1) {
            int w = semanaActual(s);
            Arrays.fill(s.reto[w < 0 ? 3 : w], 0);
        } else if (opcion == 2) {
            for (int[] week : s.reto) Arrays.fill(week, 0);
        } else {
            Map<String, Object> m = fail(c.t("Opción no válida", "Invalid option"));
            m.put("reto", semanas(s));
            m.put("popup", false);
            return m;
        }
        s.lastRetoDay = null;
        Map<String, Object> m = ok(opcion == 1 ? c.t("Reiniciaste la semana", "The week was restarted")
                : c.t("Reiniciaste tu reto", "The reto was restarted"));
        m.put("reto", semanas(s));
        m.put("popup", false);
        return m;
    }

    // ================================================================ helpers: reto
    private long today() { return LocalDate.now().toEpochDay() + dayOffset; }

    /** Index of the first week with a day left, -1 when all four are done. */
    private static int semanaActual(Student s) {
        for (int w = 0; w < 4; w++) for (int d = 0; d < 6; d++) if (s.reto[w][d] == 0) return w;
        return -1;
    }

    private static boolean retoIniciado(Student s) {
        for (int[] week : s.reto) for (int d : week) if (d == 1) return true;
        return false;
    }

    /** "noiniciado": today's day can be done; "iniciado": today's is done; "perdido": a day was missed. */
    private String statusReto(Student s) {
        if (s.lastRetoDay == null) return "noiniciado";
        long gap = today() - s.lastRetoDay;
        if (gap <= 0) return "iniciado";
        if (gap == 1 || semanaActual(s) < 0) return "noiniciado";
        return "perdido";
    }

    private static List<Object> semanas(Student s) {
        String[] names = {"dayone", "daytwo", "daythree", "dayfour", "dayfive", "daysix"};
        List<Object> l = new ArrayList<>();
        for (int w = 0; w < 4; w++) {
            Map<String, Object> m = new LinkedHashMap<>();
            int done = 0;
            for (int d = 0; d < 6; d++) { m.put(names[d], s.reto[w][d]); done += s.reto[w][d]; }
            m.put("dayless", 6 - done);
            m.put("semana", w + 1);
            l.add(m);
        }
        return l;
    }

    // ================================================================ helpers: playlists
    private Playlist own(Ctx c, int id) {
        Playlist p = playlists.get(id);
        return p != null && p.owner == c.me.id ? p : null;
    }

    private Playlist special(Student s, String name) {
        for (Playlist p : playlists.values()) if (p.owner == s.id && p.name.equals(name)) return p;
        return null;
    }

    private static boolean contains(Playlist p, int recursoId) {
        for (Element e : p.elements) if (e.recursoId == recursoId) return true;
        return false;
    }

    private void put(Playlist p, List<Integer> ids, boolean replace) {
        if (replace) p.elements.clear();
        int order = p.elements.stream().mapToInt(e -> e.order).max().orElse(0);
        for (int id : ids) {
            if (!recursos.containsKey(id) || contains(p, id)) continue;
            Element e = new Element();
            e.pivotId = nextPivot++;
            e.recursoId = id;
            e.order = ++order;
            p.elements.add(e);
        }
    }

    private static List<Element> sorted(Playlist p) {
        List<Element> l = new ArrayList<>(p.elements);
        l.sort(Comparator.comparingInt(e -> e.order));
        return l;
    }

    private static void renumber(Playlist p, List<Element> inOrder) {
        int o = 1;
        for (Element e : inOrder) e.order = o++;
    }

    /** Label of a special playlist for the home buttons: what its content was set from. */
    private String label(Playlist p) {
        if (p == null || p.elements.isEmpty()) return null;
        if (p.source != null) return p.source;
        return recursos.get(sorted(p).get(0).recursoId).titulo;
    }

    // ================================================================ JSON shapes
    private Map<String, Object> playlist(Ctx c, Playlist p) {
        List<Object> rs = new ArrayList<>();
        for (Element e : sorted(p))
            rs.add(recurso(c, recursos.get(e.recursoId),
                    map("id", e.pivotId, "playlist_id", p.id, "recurso_id", e.recursoId, "order", e.order)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("descripcion", p.descripcion);
        m.put("portada", p.elements.isEmpty() ? "" : c.base + "img/" + imageOf(recursos.get(sorted(p).get(0).recursoId)));
        m.put("total", rs.size());
        m.put("recursos", rs);
        return m;
    }

    private Map<String, Object> recurso(Ctx c, Recurso r, Map<String, Object> pivot) {
        String media = c.base + "media/" + mediaOf(r), img = c.base + "img/" + imageOf(r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("titulo", r.titulo);
        m.put("titulopantalla", r.titulopantalla);
        m.put("description", r.description);
        m.put("order", r.order);
        m.put("marca", r.marca);
        m.put("duration", r.duration);
        m.put("tipo", r.tipo);
        m.put("link", media);
        m.put("link_aws_s3", mediaOf(r));
        m.put("link_presigned", media);
        m.put("app_image", imageOf(r));
        m.put("ipad_image", imageOf(r));
        m.put("app_image_presigned", img);
        m.put("ipad_image_presigned", img);
        if (pivot != null) m.put("pivot", pivot);
        return m;
    }

    /** A class with its resources (the module list carries them too, so the screens can block them). */
    private Map<String, Object> clase(Ctx c, Clase k) {
        List<Object> rs = new ArrayList<>();
        for (int id : k.recursos) rs.add(recurso(c, recursos.get(id), null));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", k.id);
        m.put("nombre", k.nombre);
        m.put("descripcion", k.descripcion);
        m.put("duration", k.duration);
        m.put("portada", c.base + "img/" + k.portada);
        m.put("recursos", rs);
        return m;
    }

    private Map<String, Object> modulo(Ctx c, Modulo mo, boolean flag) {
        List<Object> cl = new ArrayList<>();
        for (Clase k : mo.clases) cl.add(clase(c, k));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", mo.id);
        m.put("titulo", mo.titulo);
        m.put("color", mo.color);
        m.put("flag", flag);
        m.put("clase", cl);
        return m;
    }

    private Map<String, Object> temporada(Ctx c, Temporada t) {
        List<Object> rs = new ArrayList<>();
        for (int id : t.recursos) rs.add(recurso(c, recursos.get(id), null));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("nombre", t.nombre);
        m.put("descripcion", t.descripcion);
        m.put("portada", c.base + "img/" + t.portada);
        m.put("duration", t.duration);
        m.put("created_at", t.created_at);
        m.put("recursos", rs);
        return m;
    }

    private Map<String, Object> estudiante(Ctx c, Student s) {
        String foto = s.photoKey == null ? "" : c.base + "uploads/" + s.photoKey;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("email", s.email);
        m.put("name", nz(s.name));
        m.put("ap_paterno", nz(s.apPaterno));
        m.put("ap_materno", nz(s.apMaterno));
        m.put("uid_firebase", s.uidFirebase);
        m.put("uid_token", null);
        m.put("profile_picture", foto);
        m.put("age", s.age);
        m.put("origenpais", s.origenpais);
        m.put("origenciudad", s.origenciudad);
        m.put("seminario", nz(s.seminario));
        m.put("gender", s.gender);
        m.put("profile_picture_presigned", foto);
        return m;
    }

    private Map<String, Object> registro(Ctx c, Student s) {
        Map<String, Object> m = estudiante(c, s);
        m.remove("profile_picture_presigned");
        return m;
    }

    // ================================================================ small helpers
    private boolean abierto(Student s, Modulo mo) { return !mo.soloEgresados || "disponible".equals(s.tipo); }

    private static String mediaOf(Recurso r) { return r.id + ("video".equals(r.tipo) ? ".mp4" : ".mp3"); }

    private static String imageOf(Recurso r) { return "recurso-" + r.id + ".png"; }

    private void addImage(String name) { if (name != null && !name.isEmpty()) images.add(name); }

    private Student newStudent(String email, String password, String tipo) {
        Student s = new Student();
        s.id = nextStudent++;
        s.email = email;
        s.password = password;
        s.tipo = tipo;
        students.put(s.id, s);
        return s;
    }

    private Student byEmail(String email) {
        for (Student s : students.values()) if (s.email.equalsIgnoreCase(trim(email))) return s;
        return null;
    }

    private Student byEmailOrFail(String email) {
        Student s = byEmail(email);
        if (s == null) throw new IllegalArgumentException("no student " + email);
        return s;
    }

    private Pais pais(String code) {
        for (Pais p : cat.paises) if (p.code.equalsIgnoreCase(code)) return p;
        return null;
    }

    /**
     * The request is only appended to the in-memory list that mails() returns. No mail is sent
     * here, even though the answers of passwordReset, mailElearning and mailSuscripcion say one
     * was.
     */
    private void mail(String tipo, String email) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("tipo", tipo);
        m.put("email", email);
        m.put("fecha", LocalDate.ofEpochDay(today()).toString());
        mails.add(m);
    }

    static HttpError notFound(String message) { return new HttpError(404, fail(message)); }

    static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String trim(String s) { return s == null ? "" : s.trim(); }

    private static String nz(String s) { return s == null ? "" : s; }
}

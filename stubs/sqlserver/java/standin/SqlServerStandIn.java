// Stand-in for the shop's SQL Server, which this machine can't have; used by the tests and the
// start, never by the app itself. A JDBC driver for the jTDS URLs that Conexao builds
// (jdbc:jtds:sqlserver://HOST/DATABASE): it answers this machine's address only, serves the
// databases it holds from H2 in SQL Server mode, created from the app's schema.sql, and turns
// CONVERT(VARCHAR(n), date, style), which H2 can't parse, into the text SQL Server gives.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SqlServerStandIn implements Driver {
    private static final Pattern URL =
            Pattern.compile("(?i)jdbc:jtds:sqlserver://([^:/;]*)(?::\\d+)?(?:/([^;]*))?(?:;.*)?");
    private static final Pattern CONVERT = Pattern.compile(
            "(?i)convert\\s*\\(\\s*varchar\\s*\\(\\s*(\\d+)\\s*\\)\\s*,\\s*([^,()]+?)\\s*,\\s*(\\d+)\\s*\\)");
    /** SQL Server's styles that the app uses, as FORMATDATETIME patterns. */
    private static final Map<String, String> STYLES = Map.of("103", "dd/MM/yyyy", "14", "HH:mm:ss:SSS");
    private static final Set<String> LOCAL = Set.of("127.0.0.1", "localhost");
    private static final Set<String> DATABASES = ConcurrentHashMap.newKeySet();
    private static final SqlServerStandIn DRIVER = new SqlServerStandIn();

    private SqlServerStandIn() {}

    /**
     * Serves jdbc:jtds URLs in jTDS's place, which stays loadable but is taken off DriverManager,
     * so that no connection leaves this machine.
     */
    public static synchronized void install() throws ClassNotFoundException, SQLException {
        Class.forName("net.sourceforge.jtds.jdbc.Driver");
        for (Driver driver : Collections.list(DriverManager.getDrivers())) {
            if (driver != DRIVER && driver.acceptsURL("jdbc:jtds:sqlserver://localhost/x")) {
                DriverManager.deregisterDriver(driver);
            }
        }
        if (!Collections.list(DriverManager.getDrivers()).contains(DRIVER)) {
            DriverManager.registerDriver(DRIVER);
        }
    }

    /** Creates the database, or empties it, with the app's tables and no rows. */
    public static void createDatabase(String name) throws SQLException, IOException {
        try (Connection h2 = h2(name); Statement st = h2.createStatement()) {
            st.execute("DROP ALL OBJECTS");
            st.execute(resource("/schema.sql"));
        }
        DATABASES.add(name);
    }

    /** Runs a script of the stand-in's resources (such as the sample data) in that database. */
    public static void runScript(String name, String script) throws SQLException, IOException {
        try (Connection h2 = h2(name); Statement st = h2.createStatement()) {
            st.execute(resource(script));
        }
    }

    private static String resource(String path) throws IOException {
        try (InputStream in = SqlServerStandIn.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("no resource " + path);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Connection h2(String name) throws SQLException {
        return new org.h2.Driver().connect("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;MODE=MSSQLServer;"
                + "DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", new Properties());
    }

    static String translate(String sql) {
        Matcher m = CONVERT.matcher(sql);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String pattern = STYLES.get(m.group(3));
            String replacement = pattern == null ? m.group()
                    : "LEFT(FORMATDATETIME(" + m.group(2) + ", '" + pattern + "'), " + m.group(1) + ")";
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        return m.appendTail(out).toString();
    }

    /** Hands statements on with their SQL translated, and wraps the statements it creates. */
    private static Object translating(Object target, Class<?> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (args != null && args.length > 0 && args[0] instanceof String
                    && method.getName().matches("prepare.*|execute.*|addBatch|nativeSQL")) {
                // Only the first String argument is rewritten: CONVERT(VARCHAR(10), d, 103)
                // becomes LEFT(FORMATDATETIME(d, 'dd/MM/yyyy'), 10), which SQL Server would run as
                // written, and a style other than 103 or 14 reaches H2 unchanged.
                args[0] = translate((String) args[0]);
            }
            try {
                Object result = method.invoke(target, args);
                return method.getName().equals("createStatement") ? translating(result, Statement.class) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return Proxy.newProxyInstance(SqlServerStandIn.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        Matcher m = URL.matcher(url);
        if (!m.matches()) {
            return null;
        }
        if (!LOCAL.contains(m.group(1).toLowerCase())) {
            throw new SQLException("Network error IOException: no server at " + m.group(1), "08S01");
        }
        String database = m.group(2) == null ? "" : m.group(2);
        // A database is found only if createDatabase made it earlier in this JVM, unlike a
        // server's own databases.
        if (!DATABASES.contains(database)) {
            throw new SQLException("Cannot open database \"" + database + "\" requested by the login.", "S1000");
        }
        return (Connection) translating(h2(database), Connection.class);
    }

    @Override
    public boolean acceptsURL(String url) {
        // Only jdbc:jtds:sqlserver URLs match here, while jTDS also accepts jdbc:jtds:sybase ones.
        return URL.matcher(url).matches();
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // Always empty, where jTDS lists the connection properties it understands.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() {
        return Logger.getLogger("standin");
    }
}

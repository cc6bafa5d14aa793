package log;

import android.support.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import model.LogEntry;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Class that can serialize/deserialize logs.
 */
public class LogCodec {
    /**
     * Maps a type name to its factory. It starts empty, so parse fails until types are added.
     */
    public final Map<String, LogType> logTypes;

    public LogCodec() {
        this.logTypes = new HashMap<>();
    }

    /**
     * Parse the given JSON representation of logs.
     *
     * @param logJson JSON representation of the log
     * @param logType Specifies the log type to use for parsing.  If the value is null, then
     *                this method will use the value of the "type" field in the JSON to determine
     *                the log type to use for parsing.
     * @return the parsed log
     * @throws JSONException if the log cannot be parsed
     */
    @NonNull
    public LogEntry parse(@NonNull String logJson, String logType) throws JSONException {
        final JSONObject logJsonObject = new JSONObject(logJson);
        if (logType == null) {
            // getString throws JSONException when "type" is missing, so a typeless JSON needs an
            // explicit logType.
            logType = logJsonObject.getString("type");
        }

        final LogType type = logTypes.get(logType);
        if (type == null) {
            // An unregistered name is reported as a JSONException, so callers handle it like
            // malformed input.
            throw new JSONException(Intrinsics.stringPlus("Unknown log type: ", logType));
        }

        final LogEntry log = type.createLog();
        // The whole object, including "type", is passed to the log to read its own fields.
        log.read(logJsonObject);
        return log;
    }

    /**
     * Serialize the given log into a JSON string.
     *
     * @param log the log to be serialized
     * @return the JSON representation of the logs.
     * @throws JSONException if the log cannot be converted to a JSON string.
     */
    @NonNull
    public String serialize(@NonNull LogEntry log) throws JSONException {
        final JSONStringer stringer = new JSONStringer();
        // The log writes only its fields. The enclosing braces are opened and closed here.
        stringer.object();
        log.write(stringer);
        stringer.endObject();
        return stringer.toString();
    }
}

/*
 * Typed view over a DataMap for a query time range: optional startTime and endTime strings plus a
 * required timeFormat string. SCHEMA is parsed once at class load, and the three FIELD_ constants
 * are looked up from it by name. Each accessor passes one of them to RecordTemplate's contains,
 * remove, obtainDirect or putDirect. The times stay strings: nothing here parses them with
 * timeFormat, so a value that does not fit the format passes through unnoticed until code
 * elsewhere parses it.
 */
package valrovik.rest;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

/**
 * Query time range
 */
public class TimeRange
    extends RecordTemplate
{

    /**
     * timeFormat is the only field without optional: true, so it is the one field whose strict
     * getter throws when unset.
     */
    private static final RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"TimeRange\",\"namespace\":\"valrovik.rest\",\"doc\":\"Query time range\",\"fields\":[{\"name\":\"startTime\",\"type\":\"string\",\"doc\":\"Start time of the query range\",\"optional\":true},{\"name\":\"endTime\",\"type\":\"string\",\"doc\":\"End time of the query range\",\"optional\":true},{\"name\":\"timeFormat\",\"type\":\"string\",\"doc\":\"Date/time format used to parse the start time and end time\"}]}"));
    private static final RecordDataSchema.Field FIELD_StartTime = SCHEMA.getField("startTime");
    private static final RecordDataSchema.Field FIELD_EndTime = SCHEMA.getField("endTime");
    private static final RecordDataSchema.Field FIELD_TimeFormat = SCHEMA.getField("timeFormat");
    /**
     * Shared root path spec with no components, returned by every fields() call.
     */
    private final static Fields _fields = new Fields();

    public TimeRange() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * The map is not checked on construction, so a missing timeFormat surfaces only when
     * getTimeFormat() runs.
     */
    public TimeRange(DataMap data)
        {
            super(data, SCHEMA);
        }

    public static Fields fields() {
        return _fields;
    }

    public boolean hasStartTime() {
        return contains(FIELD_StartTime);
    }

    public void removeStartTime() {
        remove(FIELD_StartTime);
    }

    public String getStartTime(GetMode mode) {
        return obtainDirect(FIELD_StartTime, String.class, mode);
    }

    /**
     * Strict read of an optional field: an unset startTime returns null instead of throwing.
     */
    public String getStartTime() {
        return getStartTime(GetMode.STRICT);
    }

    public TimeRange setStartTime(String value, SetMode mode) {
        putDirect(FIELD_StartTime, String.class, String.class, value, mode);
        return this;
    }

    /**
     * A null value throws instead of being stored. To clear the field, use the SetMode overload or
     * removeStartTime.
     */
    public TimeRange setStartTime(String value) {
        putDirect(FIELD_StartTime, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasEndTime() {
        return contains(FIELD_EndTime);
    }

    public void removeEndTime() {
        remove(FIELD_EndTime);
    }

    public String getEndTime(GetMode mode) {
        return obtainDirect(FIELD_EndTime, String.class, mode);
    }

    /**
     * Like getStartTime(), this returns null when endTime is unset.
     */
    public String getEndTime() {
        return getEndTime(GetMode.STRICT);
    }

    public TimeRange setEndTime(String value, SetMode mode) {
        putDirect(FIELD_EndTime, String.class, String.class, value, mode);
        return this;
    }

    public TimeRange setEndTime(String value) {
        putDirect(FIELD_EndTime, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasTimeFormat() {
        return contains(FIELD_TimeFormat);
    }

    public void removeTimeFormat() {
        remove(FIELD_TimeFormat);
    }

    public String getTimeFormat(GetMode mode) {
        return obtainDirect(FIELD_TimeFormat, String.class, mode);
    }

    /**
     * Throws on a fresh TimeRange until setTimeFormat has run, because the field is required and
     * has no default.
     */
    public String getTimeFormat() {
        return getTimeFormat(GetMode.STRICT);
    }

    /**
     * With SetMode.REMOVE_IF_NULL, a null value drops the field, which leaves the record without
     * its required timeFormat.
     */
    public TimeRange setTimeFormat(String value, SetMode mode) {
        putDirect(FIELD_TimeFormat, String.class, String.class, value, mode);
        return this;
    }

    public TimeRange setTimeFormat(String value) {
        putDirect(FIELD_TimeFormat, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public TimeRange clone()
        throws CloneNotSupportedException
    {
        return ((TimeRange) super.clone());
    }

    @Override
    public TimeRange copy()
        throws CloneNotSupportedException
    {
        return ((TimeRange) super.copy());
    }

    /**
     * Builds PathSpec paths for the three fields. Each method appends one field name to this
     * spec's own components.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Used when a TimeRange sits inside another record: path holds the parent's components and
         * name is the field that holds the range.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        public PathSpec startTime() {
            return new PathSpec(getPathComponents(), "startTime");
        }

        public PathSpec endTime() {
            return new PathSpec(getPathComponents(), "endTime");
        }

        public PathSpec timeFormat() {
            return new PathSpec(getPathComponents(), "timeFormat");
        }

    }

}

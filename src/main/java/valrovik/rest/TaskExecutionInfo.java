/*
 * Typed view over a DataMap holding one task's execution record: required job and task ids, and
 * optional timing, state, failure text, watermarks, table, string properties and metrics. SCHEMA
 * is parsed once at class load, and each FIELD_ constant is looked up from it by name. Every
 * property gets the same has/remove/get/set calls, and each one hands its FIELD_ object to
 * RecordTemplate's contains, remove, obtainDirect or obtainWrapped, and putDirect or putWrapped.
 * Setters return this, so calls chain, as in new TaskExecutionInfo().setJobId("j").setTaskId("t").
 * The nested Fields class builds PathSpec paths that name the same fields.
 */
package valrovik.rest;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;
import com.linkedin.data.template.StringMap;

import java.util.List;

/**
 * Valrovik task execution information
 */
public class TaskExecutionInfo
    extends RecordTemplate
{

    /**
     * Only jobId and taskId lack optional: true, so they are the only fields a strict getter
     * throws on when absent. The state symbols listed here must match TaskStateEnum's constant
     * names, because setState stores a constant by its name.
     */
    private static final RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"TaskExecutionInfo\",\"namespace\":\"valrovik.rest\",\"doc\":\"Valrovik task execution information\",\"fields\":[{\"name\":\"jobId\",\"type\":\"string\",\"doc\":\"Job ID\"},{\"name\":\"taskId\",\"type\":\"string\",\"doc\":\"Task ID\"},{\"name\":\"startTime\",\"type\":\"long\",\"doc\":\"Task start time (epoch time)\",\"optional\":true},{\"name\":\"endTime\",\"type\":\"long\",\"doc\":\"Task end time (epoch time)\",\"optional\":true},{\"name\":\"duration\",\"type\":\"long\",\"doc\":\"Task duration in milliseconds\",\"optional\":true},{\"name\":\"state\",\"type\":{\"type\":\"enum\",\"name\":\"TaskStateEnum\",\"symbols\":[\"PENDING\",\"RUNNING\",\"SUCCESSFUL\",\"COMMITTED\",\"FAILED\",\"CANCELLED\"]},\"doc\":\"Task state\",\"optional\":true},{\"name\":\"failureException\",\"type\":\"string\",\"doc\":\"Task failure exception message\",\"optional\":true},{\"name\":\"lowWatermark\",\"type\":\"long\",\"doc\":\"Low watermark\",\"optional\":true},{\"name\":\"highWatermark\",\"type\":\"long\",\"doc\":\"High watermark\",\"optional\":true},{\"name\":\"table\",\"type\":{\"type\":\"record\",\"name\":\"Table\",\"doc\":\"Valrovik table definition\",\"fields\":[{\"name\":\"namespace\",\"type\":\"string\",\"doc\":\"Table namespace\",\"optional\":true},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Table name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"TableTypeEnum\",\"symbols\":[\"SNAPSHOT_ONLY\",\"SNAPSHOT_APPEND\",\"APPEND_ONLY\"]},\"doc\":\"Table type\",\"optional\":true}]},\"doc\":\"Table definition\",\"optional\":true},{\"name\":\"taskProperties\",\"type\":{\"type\":\"map\",\"values\":\"string\"},\"doc\":\"Task properties\",\"optional\":true},{\"name\":\"metrics\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Metric\",\"doc\":\"Valrovik metric\",\"fields\":[{\"name\":\"group\",\"type\":\"string\",\"doc\":\"Metric group\"},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Metric name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"MetricTypeEnum\",\"symbols\":[\"COUNTER\",\"METER\",\"GAUGE\"]},\"doc\":\"Metric type\"},{\"name\":\"value\",\"type\":\"string\",\"doc\":\"Metric value\"}]}},\"doc\":\"Job metrics\",\"optional\":true}]}"));
    /**
     * These lookups read SCHEMA during static initialisation, which runs in textual order, so they
     * must stay below SCHEMA's declaration. A name that does not match the schema string makes
     * getField return null for that constant.
     */
    private static final RecordDataSchema.Field FIELD_JobId = SCHEMA.getField("jobId");
    private static final RecordDataSchema.Field FIELD_TaskId = SCHEMA.getField("taskId");
    private static final RecordDataSchema.Field FIELD_StartTime = SCHEMA.getField("startTime");
    private static final RecordDataSchema.Field FIELD_EndTime = SCHEMA.getField("endTime");
    private static final RecordDataSchema.Field FIELD_Duration = SCHEMA.getField("duration");
    private static final RecordDataSchema.Field FIELD_State = SCHEMA.getField("state");
    private static final RecordDataSchema.Field FIELD_FailureException = SCHEMA.getField("failureException");
    private static final RecordDataSchema.Field FIELD_LowWatermark = SCHEMA.getField("lowWatermark");
    private static final RecordDataSchema.Field FIELD_HighWatermark = SCHEMA.getField("highWatermark");
    private static final RecordDataSchema.Field FIELD_Table = SCHEMA.getField("table");
    private static final RecordDataSchema.Field FIELD_TaskProperties = SCHEMA.getField("taskProperties");
    private static final RecordDataSchema.Field FIELD_Metrics = SCHEMA.getField("metrics");
    /**
     * Root path spec with no components, and every fields() call returns this same object. Its
     * methods build and return new PathSpec objects and do not change it.
     */
    private final static Fields _fields = new Fields();

    /**
     * Starts from an empty map, so getJobId() and getTaskId() throw until both setters have run.
     */
    public TaskExecutionInfo() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * The map is not checked here, so a missing required field only shows up when a strict getter
     * reads it.
     */
    public TaskExecutionInfo(DataMap data)
        {
            super(data, SCHEMA);
        }

    public static Fields fields() {
        return _fields;
    }

    public boolean hasJobId() {
        return contains(FIELD_JobId);
    }

    public void removeJobId() {
        remove(FIELD_JobId);
    }

    /**
     * With GetMode.NULL an absent jobId comes back as null. With STRICT it throws, because the
     * field is required and has no default.
     */
    public String getJobId(GetMode mode) {
        return obtainDirect(FIELD_JobId, String.class, mode);
    }

    /**
     * Strict read: calling this before setJobId throws instead of returning null.
     */
    public String getJobId() {
        return getJobId(GetMode.STRICT);
    }

    /**
     * SetMode decides what a null value does. DISALLOW_NULL throws, REMOVE_IF_NULL drops the
     * field, and IGNORE_NULL leaves the current value in place.
     */
    public TaskExecutionInfo setJobId(String value, SetMode mode) {
        putDirect(FIELD_JobId, String.class, String.class, value, mode);
        return this;
    }

    /**
     * A null value throws here instead of being stored. To clear the field, call the overload that
     * takes a SetMode, or removeJobId.
     */
    public TaskExecutionInfo setJobId(String value) {
        putDirect(FIELD_JobId, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasTaskId() {
        return contains(FIELD_TaskId);
    }

    public void removeTaskId() {
        remove(FIELD_TaskId);
    }

    public String getTaskId(GetMode mode) {
        return obtainDirect(FIELD_TaskId, String.class, mode);
    }

    /**
     * Same rule as getJobId(): taskId is required, so an unset value throws.
     */
    public String getTaskId() {
        return getTaskId(GetMode.STRICT);
    }

    public TaskExecutionInfo setTaskId(String value, SetMode mode) {
        putDirect(FIELD_TaskId, String.class, String.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setTaskId(String value) {
        putDirect(FIELD_TaskId, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasStartTime() {
        return contains(FIELD_StartTime);
    }

    public void removeStartTime() {
        remove(FIELD_StartTime);
    }

    public Long getStartTime(GetMode mode) {
        return obtainDirect(FIELD_StartTime, Long.class, mode);
    }

    /**
     * startTime is optional with no default, so a strict read of an unset value returns null
     * instead of throwing. Unboxing that result straight into a long would raise a
     * NullPointerException.
     */
    public Long getStartTime() {
        return getStartTime(GetMode.STRICT);
    }

    public TaskExecutionInfo setStartTime(Long value, SetMode mode) {
        putDirect(FIELD_StartTime, Long.class, Long.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setStartTime(Long value) {
        putDirect(FIELD_StartTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * The primitive is boxed before putDirect runs, so the DISALLOW_NULL check can never fire on
     * this path. A literal such as setStartTime(1000L) binds to this overload.
     */
    public TaskExecutionInfo setStartTime(long value) {
        putDirect(FIELD_StartTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasEndTime() {
        return contains(FIELD_EndTime);
    }

    public void removeEndTime() {
        remove(FIELD_EndTime);
    }

    public Long getEndTime(GetMode mode) {
        return obtainDirect(FIELD_EndTime, Long.class, mode);
    }

    public Long getEndTime() {
        return getEndTime(GetMode.STRICT);
    }

    public TaskExecutionInfo setEndTime(Long value, SetMode mode) {
        putDirect(FIELD_EndTime, Long.class, Long.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setEndTime(Long value) {
        putDirect(FIELD_EndTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public TaskExecutionInfo setEndTime(long value) {
        putDirect(FIELD_EndTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * duration is stored on its own field. Nothing here derives it from the times: setting
     * startTime 1000 and endTime 4000 leaves hasDuration() false until setDuration(3000L) is
     * called.
     */
    public boolean hasDuration() {
        return contains(FIELD_Duration);
    }

    public void removeDuration() {
        remove(FIELD_Duration);
    }

    public Long getDuration(GetMode mode) {
        return obtainDirect(FIELD_Duration, Long.class, mode);
    }

    /**
     * Returns null when unset, as the other optional Long getters do.
     */
    public Long getDuration() {
        return getDuration(GetMode.STRICT);
    }

    public TaskExecutionInfo setDuration(Long value, SetMode mode) {
        putDirect(FIELD_Duration, Long.class, Long.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setDuration(Long value) {
        putDirect(FIELD_Duration, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public TaskExecutionInfo setDuration(long value) {
        putDirect(FIELD_Duration, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasState() {
        return contains(FIELD_State);
    }

    public void removeState() {
        remove(FIELD_State);
    }

    /**
     * The stored string is turned back into a TaskStateEnum constant. A symbol the enum does not
     * list reads back as $UNKNOWN.
     */
    public TaskStateEnum getState(GetMode mode) {
        return obtainDirect(FIELD_State, TaskStateEnum.class, mode);
    }

    public TaskStateEnum getState() {
        return getState(GetMode.STRICT);
    }

    /**
     * The declared stored type is String.class, so the constant goes into the map by its name. For
     * example, FAILED is stored as the string FAILED.
     */
    public TaskExecutionInfo setState(TaskStateEnum value, SetMode mode) {
        putDirect(FIELD_State, TaskStateEnum.class, String.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setState(TaskStateEnum value) {
        putDirect(FIELD_State, TaskStateEnum.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasFailureException() {
        return contains(FIELD_FailureException);
    }

    public void removeFailureException() {
        remove(FIELD_FailureException);
    }

    /**
     * Optional, so an unset value comes back as null under both STRICT and NULL modes.
     */
    public String getFailureException(GetMode mode) {
        return obtainDirect(FIELD_FailureException, String.class, mode);
    }

    public String getFailureException() {
        return getFailureException(GetMode.STRICT);
    }

    public TaskExecutionInfo setFailureException(String value, SetMode mode) {
        putDirect(FIELD_FailureException, String.class, String.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setFailureException(String value) {
        putDirect(FIELD_FailureException, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * The low and high watermarks are separate fields. Nothing here requires the low value to be
     * at or below the high one.
     */
    public boolean hasLowWatermark() {
        return contains(FIELD_LowWatermark);
    }

    public void removeLowWatermark() {
        remove(FIELD_LowWatermark);
    }

    public Long getLowWatermark(GetMode mode) {
        return obtainDirect(FIELD_LowWatermark, Long.class, mode);
    }

    public Long getLowWatermark() {
        return getLowWatermark(GetMode.STRICT);
    }

    public TaskExecutionInfo setLowWatermark(Long value, SetMode mode) {
        putDirect(FIELD_LowWatermark, Long.class, Long.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setLowWatermark(Long value) {
        putDirect(FIELD_LowWatermark, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Same boxing as the other primitive setters: the value is never null, so the null rule does
     * not apply.
     */
    public TaskExecutionInfo setLowWatermark(long value) {
        putDirect(FIELD_LowWatermark, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasHighWatermark() {
        return contains(FIELD_HighWatermark);
    }

    public void removeHighWatermark() {
        remove(FIELD_HighWatermark);
    }

    public Long getHighWatermark(GetMode mode) {
        return obtainDirect(FIELD_HighWatermark, Long.class, mode);
    }

    public Long getHighWatermark() {
        return getHighWatermark(GetMode.STRICT);
    }

    public TaskExecutionInfo setHighWatermark(Long value, SetMode mode) {
        putDirect(FIELD_HighWatermark, Long.class, Long.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setHighWatermark(Long value) {
        putDirect(FIELD_HighWatermark, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public TaskExecutionInfo setHighWatermark(long value) {
        putDirect(FIELD_HighWatermark, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasTable() {
        return contains(FIELD_Table);
    }

    public void removeTable() {
        remove(FIELD_Table);
    }

    /**
     * obtainWrapped returns a Table template over the nested map instead of a raw DataMap. An
     * unset table follows the same GetMode rules as the scalar fields.
     */
    public Table getTable(GetMode mode) {
        return obtainWrapped(FIELD_Table, Table.class, mode);
    }

    public Table getTable() {
        return getTable(GetMode.STRICT);
    }

    /**
     * Unlike the scalar setters, this uses putWrapped, which stores the nested data held by the
     * Table template.
     */
    public TaskExecutionInfo setTable(Table value, SetMode mode) {
        putWrapped(FIELD_Table, Table.class, value, mode);
        return this;
    }

    public TaskExecutionInfo setTable(Table value) {
        putWrapped(FIELD_Table, Table.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasTaskProperties() {
        return contains(FIELD_TaskProperties);
    }

    public void removeTaskProperties() {
        remove(FIELD_TaskProperties);
    }

    /**
     * The stored value is a map whose values the schema types as strings. It comes back wrapped as
     * a StringMap.
     */
    public StringMap getTaskProperties(GetMode mode) {
        return obtainWrapped(FIELD_TaskProperties, StringMap.class, mode);
    }

    public StringMap getTaskProperties() {
        return getTaskProperties(GetMode.STRICT);
    }

    public TaskExecutionInfo setTaskProperties(StringMap value, SetMode mode) {
        putWrapped(FIELD_TaskProperties, StringMap.class, value, mode);
        return this;
    }

    /**
     * A null map throws under DISALLOW_NULL. An empty StringMap is accepted and makes
     * hasTaskProperties() true.
     */
    public TaskExecutionInfo setTaskProperties(StringMap value) {
        putWrapped(FIELD_TaskProperties, StringMap.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    public boolean hasMetrics() {
        return contains(FIELD_Metrics);
    }

    public void removeMetrics() {
        remove(FIELD_Metrics);
    }

    /**
     * The metrics list comes back wrapped as a MetricArray. An unset list gives null, not an empty
     * array.
     */
    public MetricArray getMetrics(GetMode mode) {
        return obtainWrapped(FIELD_Metrics, MetricArray.class, mode);
    }

    public MetricArray getMetrics() {
        return getMetrics(GetMode.STRICT);
    }

    public TaskExecutionInfo setMetrics(MetricArray value, SetMode mode) {
        putWrapped(FIELD_Metrics, MetricArray.class, value, mode);
        return this;
    }

    /**
     * An empty MetricArray counts as present, so after this call hasMetrics() is true even with no
     * elements.
     */
    public TaskExecutionInfo setMetrics(MetricArray value) {
        putWrapped(FIELD_Metrics, MetricArray.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Narrows the type returned by RecordTemplate.clone, so callers get a TaskExecutionInfo
     * without casting.
     */
    @Override
    public TaskExecutionInfo clone()
        throws CloneNotSupportedException
    {
        return ((TaskExecutionInfo) super.clone());
    }

    /**
     * Narrows RecordTemplate.copy's return type in the same way clone does.
     */
    @Override
    public TaskExecutionInfo copy()
        throws CloneNotSupportedException
    {
        return ((TaskExecutionInfo) super.copy());
    }

    /**
     * Each method appends one field name to this spec's own path components. The same methods
     * therefore serve both the root spec from fields() and a Fields created under another record's
     * path.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Used when this record sits inside another: path holds the parent's components and name
         * is the field that holds this record.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        /**
         * From the root spec this gives a one-step path to jobId.
         */
        public PathSpec jobId() {
            return new PathSpec(getPathComponents(), "jobId");
        }

        public PathSpec taskId() {
            return new PathSpec(getPathComponents(), "taskId");
        }

        public PathSpec startTime() {
            return new PathSpec(getPathComponents(), "startTime");
        }

        public PathSpec endTime() {
            return new PathSpec(getPathComponents(), "endTime");
        }

        public PathSpec duration() {
            return new PathSpec(getPathComponents(), "duration");
        }

        public PathSpec state() {
            return new PathSpec(getPathComponents(), "state");
        }

        public PathSpec failureException() {
            return new PathSpec(getPathComponents(), "failureException");
        }

        public PathSpec lowWatermark() {
            return new PathSpec(getPathComponents(), "lowWatermark");
        }

        public PathSpec highWatermark() {
            return new PathSpec(getPathComponents(), "highWatermark");
        }

        /**
         * Returns Table.Fields instead of a plain PathSpec, so the caller can go on to the table's
         * own fields from the path [table].
         */
        public Table.Fields table() {
            return new Table.Fields(getPathComponents(), "table");
        }

        public PathSpec taskProperties() {
            return new PathSpec(getPathComponents(), "taskProperties");
        }

        /**
         * Returns MetricArray.Fields starting at [metrics], so element paths can be built beneath
         * it.
         */
        public MetricArray.Fields metrics() {
            return new MetricArray.Fields(getPathComponents(), "metrics");
        }

    }

}

/*
 * Holds one job run's record as a schema-checked DataMap. The record covers name and id, timing,
 * state, task counts, launcher kind, a tracking link, per-task records, string properties and
 * metrics. The schema is parsed once from an embedded JSON string, and one Field constant per
 * top-level field is looked up from it. Every field gets a has-check, a remover, a getter taking a
 * GetMode with a STRICT shortcut, and setters taking a SetMode with a DISALLOW_NULL shortcut, all
 * reading or writing the single DataMap held by the RecordTemplate base. Scalars and enums go
 * through obtainDirect/putDirect, while the two arrays and the string map go through
 * obtainWrapped/putWrapped. The nested Fields class builds PathSpec paths naming the same fields.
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
 * Valrovik job execution information
 */
public class JobExecutionInfo
    extends RecordTemplate
{

    /**
     * Shared root path builder handed out by fields(). It uses the no-argument constructor, so its
     * path is empty and a call such as jobName() on it yields the top-level path /jobName.
     */
    private final static JobExecutionInfo.Fields _fields = new JobExecutionInfo.Fields();
    /**
     * jobName and jobId carry no "optional" flag, so they are required; every other field is
     * optional and none declares a default. The job-level metrics array names its item type only
     * as "Metric", which resolves because that record is defined earlier in the same string inside
     * TaskExecutionInfo, so moving or dropping that definition would break parsing. The cast
     * assumes the top-level type stays a record.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"JobExecutionInfo\",\"namespace\":\"valrovik.rest\",\"doc\":\"Valrovik job execution information\",\"fields\":[{\"name\":\"jobName\",\"type\":\"string\",\"doc\":\"Job name\"},{\"name\":\"jobId\",\"type\":\"string\",\"doc\":\"Job ID\"},{\"name\":\"startTime\",\"type\":\"long\",\"doc\":\"Job start time (epoch time)\",\"optional\":true},{\"name\":\"endTime\",\"type\":\"long\",\"doc\":\"Job end time (epoch time)\",\"optional\":true},{\"name\":\"duration\",\"type\":\"long\",\"doc\":\"Job duration in milliseconds\",\"optional\":true},{\"name\":\"state\",\"type\":{\"type\":\"enum\",\"name\":\"JobStateEnum\",\"symbols\":[\"PENDING\",\"RUNNING\",\"SUCCESSFUL\",\"COMMITTED\",\"FAILED\",\"CANCELLED\"]},\"doc\":\"Job state\",\"optional\":true},{\"name\":\"launchedTasks\",\"type\":\"int\",\"doc\":\"Number of launched tasks\",\"optional\":true},{\"name\":\"completedTasks\",\"type\":\"int\",\"doc\":\"Number of completed tasks\",\"optional\":true},{\"name\":\"launcherType\",\"type\":{\"type\":\"enum\",\"name\":\"LauncherTypeEnum\",\"symbols\":[\"LOCAL\",\"MAPREDUCE\",\"CLUSTER\",\"YARN\"]},\"doc\":\"Job launcher type\",\"optional\":true},{\"name\":\"trackingUrl\",\"type\":\"string\",\"doc\":\"Job execution tracking URL\",\"optional\":true},{\"name\":\"taskExecutions\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"TaskExecutionInfo\",\"doc\":\"Valrovik task execution information\",\"fields\":[{\"name\":\"jobId\",\"type\":\"string\",\"doc\":\"Job ID\"},{\"name\":\"taskId\",\"type\":\"string\",\"doc\":\"Task ID\"},{\"name\":\"startTime\",\"type\":\"long\",\"doc\":\"Task start time (epoch time)\",\"optional\":true},{\"name\":\"endTime\",\"type\":\"long\",\"doc\":\"Task end time (epoch time)\",\"optional\":true},{\"name\":\"duration\",\"type\":\"long\",\"doc\":\"Task duration in milliseconds\",\"optional\":true},{\"name\":\"state\",\"type\":{\"type\":\"enum\",\"name\":\"TaskStateEnum\",\"symbols\":[\"PENDING\",\"RUNNING\",\"SUCCESSFUL\",\"COMMITTED\",\"FAILED\",\"CANCELLED\"]},\"doc\":\"Task state\",\"optional\":true},{\"name\":\"failureException\",\"type\":\"string\",\"doc\":\"Task failure exception message\",\"optional\":true},{\"name\":\"lowWatermark\",\"type\":\"long\",\"doc\":\"Low watermark\",\"optional\":true},{\"name\":\"highWatermark\",\"type\":\"long\",\"doc\":\"High watermark\",\"optional\":true},{\"name\":\"table\",\"type\":{\"type\":\"record\",\"name\":\"Table\",\"doc\":\"Valrovik table definition\",\"fields\":[{\"name\":\"namespace\",\"type\":\"string\",\"doc\":\"Table namespace\",\"optional\":true},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Table name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"TableTypeEnum\",\"symbols\":[\"SNAPSHOT_ONLY\",\"SNAPSHOT_APPEND\",\"APPEND_ONLY\"]},\"doc\":\"Table type\",\"optional\":true}]},\"doc\":\"Table definition\",\"optional\":true},{\"name\":\"taskProperties\",\"type\":{\"type\":\"map\",\"values\":\"string\"},\"doc\":\"Task properties\",\"optional\":true},{\"name\":\"metrics\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Metric\",\"doc\":\"Valrovik metric\",\"fields\":[{\"name\":\"group\",\"type\":\"string\",\"doc\":\"Metric group\"},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Metric name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"MetricTypeEnum\",\"symbols\":[\"COUNTER\",\"METER\",\"GAUGE\"]},\"doc\":\"Metric type\"},{\"name\":\"value\",\"type\":\"string\",\"doc\":\"Metric value\"}]}},\"doc\":\"Job metrics\",\"optional\":true}]}},\"doc\":\"An array of task execution information records\",\"optional\":true},{\"name\":\"jobProperties\",\"type\":{\"type\":\"map\",\"values\":\"string\"},\"doc\":\"Job properties\",\"optional\":true},{\"name\":\"metrics\",\"type\":{\"type\":\"array\",\"items\":\"Metric\"},\"doc\":\"Job metrics\",\"optional\":true}]}"));
    /**
     * Static initializers run in textual order, so these lookups must stay below SCHEMA or they
     * would read it as null at class load. Each string must match a schema field name exactly,
     * since getField gives null for an unknown name.
     */
    private final static RecordDataSchema.Field FIELD_JobName = SCHEMA.getField("jobName");
    /**
     * Second required field; a fresh record lacks it until setJobId is called.
     */
    private final static RecordDataSchema.Field FIELD_JobId = SCHEMA.getField("jobId");
    private final static RecordDataSchema.Field FIELD_StartTime = SCHEMA.getField("startTime");
    private final static RecordDataSchema.Field FIELD_EndTime = SCHEMA.getField("endTime");
    private final static RecordDataSchema.Field FIELD_Duration = SCHEMA.getField("duration");
    /**
     * The schema types this as an enum, so the backing map stores the symbol name as a string, not
     * the Java enum object.
     */
    private final static RecordDataSchema.Field FIELD_State = SCHEMA.getField("state");
    private final static RecordDataSchema.Field FIELD_LaunchedTasks = SCHEMA.getField("launchedTasks");
    private final static RecordDataSchema.Field FIELD_CompletedTasks = SCHEMA.getField("completedTasks");
    private final static RecordDataSchema.Field FIELD_LauncherType = SCHEMA.getField("launcherType");
    private final static RecordDataSchema.Field FIELD_TrackingUrl = SCHEMA.getField("trackingUrl");
    /**
     * Typed as an array of TaskExecutionInfo records; that nested record also carries a Table
     * record, a string map and its own Metric array.
     */
    private final static RecordDataSchema.Field FIELD_TaskExecutions = SCHEMA.getField("taskExecutions");
    private final static RecordDataSchema.Field FIELD_JobProperties = SCHEMA.getField("jobProperties");
    /**
     * Shares the Metric record type with the task-level metrics field, so both arrays hold entries
     * of the same shape.
     */
    private final static RecordDataSchema.Field FIELD_Metrics = SCHEMA.getField("metrics");

    public JobExecutionInfo() {
        // Starts from an empty map, so both required fields are absent and their STRICT getters
        // throw until the matching setters run.
        super(new DataMap(), SCHEMA);
    }

    public JobExecutionInfo(DataMap data) {
        // The given map becomes the backing store that every accessor below reads and writes; its
        // entries are checked only as individual getters convert them.
        super(data, SCHEMA);
    }

    public static JobExecutionInfo.Fields fields() {
        // Returns the same instance on every call, so the paths it builds always start at the
        // record root.
        return _fields;
    }

    /**
     * Existence checker for jobName
     * 
     * @see JobExecutionInfo.Fields#jobName
     */
    public boolean hasJobName() {
        // Tests only whether the key is in the backing map; since jobName is required, false here
        // means getJobName() will throw.
        return contains(FIELD_JobName);
    }

    /**
     * Remover for jobName
     * 
     * @see JobExecutionInfo.Fields#jobName
     */
    public void removeJobName() {
        // The map allows a required field to be dropped; afterwards STRICT reads of jobName fail
        // until it is set again.
        remove(FIELD_JobName);
    }

    /**
     * Getter for jobName
     * 
     * @see JobExecutionInfo.Fields#jobName
     */
    public String getJobName(GetMode mode) {
        // The mode decides the missing case: STRICT throws for this required field, while
        // GetMode.NULL returns null instead.
        return obtainDirect(FIELD_JobName, String.class, mode);
    }

    /**
     * Getter for jobName
     * 
     * @see JobExecutionInfo.Fields#jobName
     */
    public String getJobName() {
        // Uses STRICT, so on a new JobExecutionInfo() this throws rather than returning null.
        return getJobName(GetMode.STRICT);
    }

    /**
     * Setter for jobName
     * 
     * @see JobExecutionInfo.Fields#jobName
     */
    public JobExecutionInfo setJobName(String value, SetMode mode) {
        // The mode picks what a null value does: IGNORE_NULL keeps the old value, REMOVE_IF_NULL
        // deletes the key, DISALLOW_NULL throws, and REMOVE_OPTIONAL_IF_NULL throws here because
        // jobName is required.
        putDirect(FIELD_JobName, String.class, String.class, value, mode);
        // Returning this lets setters chain, for example new
        // JobExecutionInfo().setJobName("a").setJobId("b").
        return this;
    }

    /**
     * Setter for jobName
     * 
     * @see JobExecutionInfo.Fields#jobName
     */
    public JobExecutionInfo setJobName(String value) {
        // With DISALLOW_NULL a null argument throws, so this overload can never leave jobName
        // empty or null.
        putDirect(FIELD_JobName, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for jobId
     * 
     * @see JobExecutionInfo.Fields#jobId
     */
    public boolean hasJobId() {
        // Both this and hasJobName must be true before the required-field getters can be called
        // without an exception.
        return contains(FIELD_JobId);
    }

    /**
     * Remover for jobId
     * 
     * @see JobExecutionInfo.Fields#jobId
     */
    public void removeJobId() {
        // Same rule as removeJobName: the key goes away and getJobId() fails until the id is set
        // again.
        remove(FIELD_JobId);
    }

    /**
     * Getter for jobId
     * 
     * @see JobExecutionInfo.Fields#jobId
     */
    public String getJobId(GetMode mode) {
        // Reads the raw string from the map; with GetMode.NULL a missing id comes back as null
        // instead of throwing.
        return obtainDirect(FIELD_JobId, String.class, mode);
    }

    /**
     * Getter for jobId
     * 
     * @see JobExecutionInfo.Fields#jobId
     */
    public String getJobId() {
        // STRICT again, so a record wrapped from a map without jobId throws here.
        return getJobId(GetMode.STRICT);
    }

    /**
     * Setter for jobId
     * 
     * @see JobExecutionInfo.Fields#jobId
     */
    public JobExecutionInfo setJobId(String value, SetMode mode) {
        // Stored class and value class are both String, so the value is written unchanged.
        putDirect(FIELD_JobId, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for jobId
     * 
     * @see JobExecutionInfo.Fields#jobId
     */
    public JobExecutionInfo setJobId(String value) {
        // Rejects null, keeping the required id present once it has been set.
        putDirect(FIELD_JobId, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for startTime
     * 
     * @see JobExecutionInfo.Fields#startTime
     */
    public boolean hasStartTime() {
        // Optional field, so false is a normal state, for instance before the job has started.
        return contains(FIELD_StartTime);
    }

    /**
     * Remover for startTime
     * 
     * @see JobExecutionInfo.Fields#startTime
     */
    public void removeStartTime() {
        // After removal, getStartTime() returns null rather than throwing, because the field is
        // optional.
        remove(FIELD_StartTime);
    }

    /**
     * Getter for startTime
     * 
     * @see JobExecutionInfo.Fields#startTime
     */
    public Long getStartTime(GetMode mode) {
        // Returned boxed, so an absent optional field without a default can come back as null.
        return obtainDirect(FIELD_StartTime, Long.class, mode);
    }

    /**
     * Getter for startTime
     * 
     * @see JobExecutionInfo.Fields#startTime
     */
    public Long getStartTime() {
        // Unlike the required getters, STRICT on this optional field yields null when unset, so
        // callers must null-check before unboxing to long.
        return getStartTime(GetMode.STRICT);
    }

    /**
     * Setter for startTime
     * 
     * @see JobExecutionInfo.Fields#startTime
     */
    public JobExecutionInfo setStartTime(Long value, SetMode mode) {
        // With REMOVE_IF_NULL, passing null clears the start time; with DISALLOW_NULL it throws.
        putDirect(FIELD_StartTime, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for startTime
     * 
     * @see JobExecutionInfo.Fields#startTime
     */
    public JobExecutionInfo setStartTime(Long value) {
        // Boxed overload; a null Long throws here rather than clearing the field.
        putDirect(FIELD_StartTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for startTime
     * 
     * @see JobExecutionInfo.Fields#startTime
     */
    public JobExecutionInfo setStartTime(long value) {
        // The primitive overload cannot receive null; the long is autoboxed to Long before it
        // reaches the map.
        putDirect(FIELD_StartTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for endTime
     * 
     * @see JobExecutionInfo.Fields#endTime
     */
    public boolean hasEndTime() {
        // No check links endTime to startTime; either may be present without the other.
        return contains(FIELD_EndTime);
    }

    /**
     * Remover for endTime
     * 
     * @see JobExecutionInfo.Fields#endTime
     */
    public void removeEndTime() {
        // Clears only endTime; duration is a separate entry and keeps whatever value it had.
        remove(FIELD_EndTime);
    }

    /**
     * Getter for endTime
     * 
     * @see JobExecutionInfo.Fields#endTime
     */
    public Long getEndTime(GetMode mode) {
        // Same boxed Long handling as startTime; nothing here checks that it is not before the
        // start time.
        return obtainDirect(FIELD_EndTime, Long.class, mode);
    }

    /**
     * Getter for endTime
     * 
     * @see JobExecutionInfo.Fields#endTime
     */
    public Long getEndTime() {
        // Returns null for an unset end time, which is the normal case while a job is still
        // running.
        return getEndTime(GetMode.STRICT);
    }

    /**
     * Setter for endTime
     * 
     * @see JobExecutionInfo.Fields#endTime
     */
    public JobExecutionInfo setEndTime(Long value, SetMode mode) {
        // Any SetMode other than DISALLOW_NULL lets a null value clear or skip the field instead
        // of throwing.
        putDirect(FIELD_EndTime, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for endTime
     * 
     * @see JobExecutionInfo.Fields#endTime
     */
    public JobExecutionInfo setEndTime(Long value) {
        // A null Long throws; call removeEndTime() to clear the field instead.
        putDirect(FIELD_EndTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for endTime
     * 
     * @see JobExecutionInfo.Fields#endTime
     */
    public JobExecutionInfo setEndTime(long value) {
        // Primitive input is autoboxed, so this path never sees null.
        putDirect(FIELD_EndTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for duration
     * 
     * @see JobExecutionInfo.Fields#duration
     */
    public boolean hasDuration() {
        // Presence of duration says nothing about startTime or endTime, since each is stored as
        // its own key.
        return contains(FIELD_Duration);
    }

    /**
     * Remover for duration
     * 
     * @see JobExecutionInfo.Fields#duration
     */
    public void removeDuration() {
        // Clears only duration, leaving startTime and endTime in place.
        remove(FIELD_Duration);
    }

    /**
     * Getter for duration
     * 
     * @see JobExecutionInfo.Fields#duration
     */
    public Long getDuration(GetMode mode) {
        // Nothing derives duration from the two timestamps: start 1000 and end 4000 do not make
        // this 3000 unless a caller sets it.
        return obtainDirect(FIELD_Duration, Long.class, mode);
    }

    /**
     * Getter for duration
     * 
     * @see JobExecutionInfo.Fields#duration
     */
    public Long getDuration() {
        // STRICT returns null when unset because the field is optional and has no default.
        return getDuration(GetMode.STRICT);
    }

    /**
     * Setter for duration
     * 
     * @see JobExecutionInfo.Fields#duration
     */
    public JobExecutionInfo setDuration(Long value, SetMode mode) {
        // Stored as given, with no range check, so a negative value is accepted.
        putDirect(FIELD_Duration, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for duration
     * 
     * @see JobExecutionInfo.Fields#duration
     */
    public JobExecutionInfo setDuration(Long value) {
        // A null Long throws instead of clearing the field.
        putDirect(FIELD_Duration, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for duration
     * 
     * @see JobExecutionInfo.Fields#duration
     */
    public JobExecutionInfo setDuration(long value) {
        // Autoboxed to Long before storage, like the other primitive setters.
        putDirect(FIELD_Duration, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for state
     * 
     * @see JobExecutionInfo.Fields#state
     */
    public boolean hasState() {
        // True when any state symbol is stored, including PENDING.
        return contains(FIELD_State);
    }

    /**
     * Remover for state
     * 
     * @see JobExecutionInfo.Fields#state
     */
    public void removeState() {
        // Leaves the record with no state at all, which is different from any of the six symbols.
        remove(FIELD_State);
    }

    /**
     * Getter for state
     * 
     * @see JobExecutionInfo.Fields#state
     */
    public JobStateEnum getState(GetMode mode) {
        // The map holds the symbol text, and obtainDirect converts it, so a stored "FAILED" comes
        // back as JobStateEnum.FAILED.
        return obtainDirect(FIELD_State, JobStateEnum.class, mode);
    }

    /**
     * Getter for state
     * 
     * @see JobExecutionInfo.Fields#state
     */
    public JobStateEnum getState() {
        // Returns null when no state is stored, so callers must not switch on the result
        // unchecked.
        return getState(GetMode.STRICT);
    }

    /**
     * Setter for state
     * 
     * @see JobExecutionInfo.Fields#state
     */
    public JobExecutionInfo setState(JobStateEnum value, SetMode mode) {
        // JobStateEnum is the value class and String the stored class, so the enum is written as
        // its symbol name.
        putDirect(FIELD_State, JobStateEnum.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for state
     * 
     * @see JobExecutionInfo.Fields#state
     */
    public JobExecutionInfo setState(JobStateEnum value) {
        // A null enum throws here; use removeState() to clear the state.
        putDirect(FIELD_State, JobStateEnum.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for launchedTasks
     * 
     * @see JobExecutionInfo.Fields#launchedTasks
     */
    public boolean hasLaunchedTasks() {
        // Optional count, so it may be absent even when the state is RUNNING.
        return contains(FIELD_LaunchedTasks);
    }

    /**
     * Remover for launchedTasks
     * 
     * @see JobExecutionInfo.Fields#launchedTasks
     */
    public void removeLaunchedTasks() {
        // Clears only this count; completedTasks is not touched.
        remove(FIELD_LaunchedTasks);
    }

    /**
     * Getter for launchedTasks
     * 
     * @see JobExecutionInfo.Fields#launchedTasks
     */
    public Integer getLaunchedTasks(GetMode mode) {
        // Schema type int maps to Integer, returned boxed so an absent count is null.
        return obtainDirect(FIELD_LaunchedTasks, Integer.class, mode);
    }

    /**
     * Getter for launchedTasks
     * 
     * @see JobExecutionInfo.Fields#launchedTasks
     */
    public Integer getLaunchedTasks() {
        // STRICT returns null when unset; unboxing that result directly would throw.
        return getLaunchedTasks(GetMode.STRICT);
    }

    /**
     * Setter for launchedTasks
     * 
     * @see JobExecutionInfo.Fields#launchedTasks
     */
    public JobExecutionInfo setLaunchedTasks(Integer value, SetMode mode) {
        // Stored as Integer with no range check.
        putDirect(FIELD_LaunchedTasks, Integer.class, Integer.class, value, mode);
        return this;
    }

    /**
     * Setter for launchedTasks
     * 
     * @see JobExecutionInfo.Fields#launchedTasks
     */
    public JobExecutionInfo setLaunchedTasks(Integer value) {
        // A null Integer throws; a zero is stored like any other value.
        putDirect(FIELD_LaunchedTasks, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for launchedTasks
     * 
     * @see JobExecutionInfo.Fields#launchedTasks
     */
    public JobExecutionInfo setLaunchedTasks(int value) {
        // The int is autoboxed; the setter does not compare it with completedTasks.
        putDirect(FIELD_LaunchedTasks, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for completedTasks
     * 
     * @see JobExecutionInfo.Fields#completedTasks
     */
    public boolean hasCompletedTasks() {
        // Independent of hasLaunchedTasks; either count may be present alone.
        return contains(FIELD_CompletedTasks);
    }

    /**
     * Remover for completedTasks
     * 
     * @see JobExecutionInfo.Fields#completedTasks
     */
    public void removeCompletedTasks() {
        // Removing this count does not alter launchedTasks.
        remove(FIELD_CompletedTasks);
    }

    /**
     * Getter for completedTasks
     * 
     * @see JobExecutionInfo.Fields#completedTasks
     */
    public Integer getCompletedTasks(GetMode mode) {
        // No check keeps this at or below launchedTasks; both are plain stored integers.
        return obtainDirect(FIELD_CompletedTasks, Integer.class, mode);
    }

    /**
     * Getter for completedTasks
     * 
     * @see JobExecutionInfo.Fields#completedTasks
     */
    public Integer getCompletedTasks() {
        // Returns null rather than 0 when the count has never been set.
        return getCompletedTasks(GetMode.STRICT);
    }

    /**
     * Setter for completedTasks
     * 
     * @see JobExecutionInfo.Fields#completedTasks
     */
    public JobExecutionInfo setCompletedTasks(Integer value, SetMode mode) {
        // The mode handles null the same way as the other optional setters.
        putDirect(FIELD_CompletedTasks, Integer.class, Integer.class, value, mode);
        return this;
    }

    /**
     * Setter for completedTasks
     * 
     * @see JobExecutionInfo.Fields#completedTasks
     */
    public JobExecutionInfo setCompletedTasks(Integer value) {
        // A null Integer throws instead of clearing the count.
        putDirect(FIELD_CompletedTasks, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for completedTasks
     * 
     * @see JobExecutionInfo.Fields#completedTasks
     */
    public JobExecutionInfo setCompletedTasks(int value) {
        // Primitive value autoboxed to Integer before it is stored.
        putDirect(FIELD_CompletedTasks, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for launcherType
     * 
     * @see JobExecutionInfo.Fields#launcherType
     */
    public boolean hasLauncherType() {
        // Optional, so a record may name no launcher at all.
        return contains(FIELD_LauncherType);
    }

    /**
     * Remover for launcherType
     * 
     * @see JobExecutionInfo.Fields#launcherType
     */
    public void removeLauncherType() {
        // Drops the launcher symbol from the map.
        remove(FIELD_LauncherType);
    }

    /**
     * Getter for launcherType
     * 
     * @see JobExecutionInfo.Fields#launcherType
     */
    public LauncherTypeEnum getLauncherType(GetMode mode) {
        // Converts the stored symbol to one of the four LauncherTypeEnum constants, for example
        // "YARN" to LauncherTypeEnum.YARN.
        return obtainDirect(FIELD_LauncherType, LauncherTypeEnum.class, mode);
    }

    /**
     * Getter for launcherType
     * 
     * @see JobExecutionInfo.Fields#launcherType
     */
    public LauncherTypeEnum getLauncherType() {
        // Returns null when no launcher type is stored.
        return getLauncherType(GetMode.STRICT);
    }

    /**
     * Setter for launcherType
     * 
     * @see JobExecutionInfo.Fields#launcherType
     */
    public JobExecutionInfo setLauncherType(LauncherTypeEnum value, SetMode mode) {
        // Written as its symbol string, like state.
        putDirect(FIELD_LauncherType, LauncherTypeEnum.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for launcherType
     * 
     * @see JobExecutionInfo.Fields#launcherType
     */
    public JobExecutionInfo setLauncherType(LauncherTypeEnum value) {
        // Null throws; use removeLauncherType() to clear the field.
        putDirect(FIELD_LauncherType, LauncherTypeEnum.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for trackingUrl
     * 
     * @see JobExecutionInfo.Fields#trackingUrl
     */
    public boolean hasTrackingUrl() {
        // Optional, so many records may have no tracking link.
        return contains(FIELD_TrackingUrl);
    }

    /**
     * Remover for trackingUrl
     * 
     * @see JobExecutionInfo.Fields#trackingUrl
     */
    public void removeTrackingUrl() {
        // Removes the link entry from the map.
        remove(FIELD_TrackingUrl);
    }

    /**
     * Getter for trackingUrl
     * 
     * @see JobExecutionInfo.Fields#trackingUrl
     */
    public String getTrackingUrl(GetMode mode) {
        // Schema type is plain string, so no URL format is checked on read.
        return obtainDirect(FIELD_TrackingUrl, String.class, mode);
    }

    /**
     * Getter for trackingUrl
     * 
     * @see JobExecutionInfo.Fields#trackingUrl
     */
    public String getTrackingUrl() {
        // STRICT gives null when absent because the field is optional.
        return getTrackingUrl(GetMode.STRICT);
    }

    /**
     * Setter for trackingUrl
     * 
     * @see JobExecutionInfo.Fields#trackingUrl
     */
    public JobExecutionInfo setTrackingUrl(String value, SetMode mode) {
        // Stored unchanged, including an empty string.
        putDirect(FIELD_TrackingUrl, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for trackingUrl
     * 
     * @see JobExecutionInfo.Fields#trackingUrl
     */
    public JobExecutionInfo setTrackingUrl(String value) {
        // A null string throws here.
        putDirect(FIELD_TrackingUrl, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for taskExecutions
     * 
     * @see JobExecutionInfo.Fields#taskExecutions
     */
    public boolean hasTaskExecutions() {
        // False is different from an empty array: an empty TaskExecutionInfoArray still counts as
        // present.
        return contains(FIELD_TaskExecutions);
    }

    /**
     * Remover for taskExecutions
     * 
     * @see JobExecutionInfo.Fields#taskExecutions
     */
    public void removeTaskExecutions() {
        // Removes the whole array, not individual task entries.
        remove(FIELD_TaskExecutions);
    }

    /**
     * Getter for taskExecutions
     * 
     * @see JobExecutionInfo.Fields#taskExecutions
     */
    public TaskExecutionInfoArray getTaskExecutions(GetMode mode) {
        // Wrapped access: the stored list is presented through TaskExecutionInfoArray instead of
        // being returned raw.
        return obtainWrapped(FIELD_TaskExecutions, TaskExecutionInfoArray.class, mode);
    }

    /**
     * Getter for taskExecutions
     * 
     * @see JobExecutionInfo.Fields#taskExecutions
     */
    public TaskExecutionInfoArray getTaskExecutions() {
        // Returns null when the optional array was never set, so callers must null-check before
        // iterating.
        return getTaskExecutions(GetMode.STRICT);
    }

    /**
     * Setter for taskExecutions
     * 
     * @see JobExecutionInfo.Fields#taskExecutions
     */
    public JobExecutionInfo setTaskExecutions(TaskExecutionInfoArray value, SetMode mode) {
        // putWrapped takes the array template and stores its underlying data under taskExecutions.
        putWrapped(FIELD_TaskExecutions, TaskExecutionInfoArray.class, value, mode);
        return this;
    }

    /**
     * Setter for taskExecutions
     * 
     * @see JobExecutionInfo.Fields#taskExecutions
     */
    public JobExecutionInfo setTaskExecutions(TaskExecutionInfoArray value) {
        // A null array throws; an empty array is allowed.
        putWrapped(FIELD_TaskExecutions, TaskExecutionInfoArray.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for jobProperties
     * 
     * @see JobExecutionInfo.Fields#jobProperties
     */
    public boolean hasJobProperties() {
        // Optional map of string values; it may be absent or present and empty.
        return contains(FIELD_JobProperties);
    }

    /**
     * Remover for jobProperties
     * 
     * @see JobExecutionInfo.Fields#jobProperties
     */
    public void removeJobProperties() {
        // Removes all job properties in one step.
        remove(FIELD_JobProperties);
    }

    /**
     * Getter for jobProperties
     * 
     * @see JobExecutionInfo.Fields#jobProperties
     */
    public StringMap getJobProperties(GetMode mode) {
        // Presented as a StringMap because the schema types the values as strings.
        return obtainWrapped(FIELD_JobProperties, StringMap.class, mode);
    }

    /**
     * Getter for jobProperties
     * 
     * @see JobExecutionInfo.Fields#jobProperties
     */
    public StringMap getJobProperties() {
        // Returns null when no property map has been stored.
        return getJobProperties(GetMode.STRICT);
    }

    /**
     * Setter for jobProperties
     * 
     * @see JobExecutionInfo.Fields#jobProperties
     */
    public JobExecutionInfo setJobProperties(StringMap value, SetMode mode) {
        // The mode decides whether null clears, skips or throws.
        putWrapped(FIELD_JobProperties, StringMap.class, value, mode);
        return this;
    }

    /**
     * Setter for jobProperties
     * 
     * @see JobExecutionInfo.Fields#jobProperties
     */
    public JobExecutionInfo setJobProperties(StringMap value) {
        // Rejects null; pass an empty StringMap to record no properties explicitly.
        putWrapped(FIELD_JobProperties, StringMap.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for metrics
     * 
     * @see JobExecutionInfo.Fields#metrics
     */
    public boolean hasMetrics() {
        // Refers to job-level metrics only; per-task metrics sit inside each taskExecutions entry.
        return contains(FIELD_Metrics);
    }

    /**
     * Remover for metrics
     * 
     * @see JobExecutionInfo.Fields#metrics
     */
    public void removeMetrics() {
        // Clears job-level metrics and leaves the metrics inside task entries untouched.
        remove(FIELD_Metrics);
    }

    /**
     * Getter for metrics
     * 
     * @see JobExecutionInfo.Fields#metrics
     */
    public MetricArray getMetrics(GetMode mode) {
        // Items have the shared Metric shape: group, name, type and value, all required inside
        // each item.
        return obtainWrapped(FIELD_Metrics, MetricArray.class, mode);
    }

    /**
     * Getter for metrics
     * 
     * @see JobExecutionInfo.Fields#metrics
     */
    public MetricArray getMetrics() {
        // Returns null when unset because the field is optional.
        return getMetrics(GetMode.STRICT);
    }

    /**
     * Setter for metrics
     * 
     * @see JobExecutionInfo.Fields#metrics
     */
    public JobExecutionInfo setMetrics(MetricArray value, SetMode mode) {
        // Wraps the same way as taskExecutions, storing the array's underlying list.
        putWrapped(FIELD_Metrics, MetricArray.class, value, mode);
        return this;
    }

    /**
     * Setter for metrics
     * 
     * @see JobExecutionInfo.Fields#metrics
     */
    public JobExecutionInfo setMetrics(MetricArray value) {
        // A null array throws, while an empty MetricArray is accepted.
        putWrapped(FIELD_Metrics, MetricArray.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * RecordTemplate.clone is shallow: nested lists and maps stay shared with the original.
     */
    @Override
    public JobExecutionInfo clone()
        throws CloneNotSupportedException
    {
        // The cast holds because super.clone keeps the runtime class.
        return ((JobExecutionInfo) super.clone());
    }

    /**
     * RecordTemplate.copy deep-copies the backing data, so the result can be changed without
     * affecting this record.
     */
    @Override
    public JobExecutionInfo copy()
        throws CloneNotSupportedException
    {
        return ((JobExecutionInfo) super.copy());
    }

    /**
     * Builds paths to this record's fields, each made of the path so far plus one field name.
     */
    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            // Used when the record sits inside another structure: its own path becomes the given
            // components plus name, so with ["job"] and "info" a later jobName() gives
            // /job/info/jobName.
            super(path, name);
        }

        public Fields() {
            // The root form with an empty path, as used by the shared instance that fields()
            // returns.
            super();
        }

        /**
         * Job name
         * 
         */
        public PathSpec jobName() {
            // Makes a new PathSpec on every call; the literal must match the schema field name or
            // the path points at nothing.
            return new PathSpec(getPathComponents(), "jobName");
        }

        /**
         * Job ID
         * 
         */
        public PathSpec jobId() {
            // From the root instance this yields /jobId.
            return new PathSpec(getPathComponents(), "jobId");
        }

        /**
         * Job start time (epoch time)
         * 
         */
        public PathSpec startTime() {
            // Like the other leaves, it adds one segment to whatever path this instance already
            // holds.
            return new PathSpec(getPathComponents(), "startTime");
        }

        /**
         * Job end time (epoch time)
         * 
         */
        public PathSpec endTime() {
            return new PathSpec(getPathComponents(), "endTime");
        }

        /**
         * Job duration in milliseconds
         * 
         */
        public PathSpec duration() {
            return new PathSpec(getPathComponents(), "duration");
        }

        /**
         * Job state
         * 
         */
        public PathSpec state() {
            // The path reaches the enum field as a whole; enum fields have no further segments.
            return new PathSpec(getPathComponents(), "state");
        }

        /**
         * Number of launched tasks
         * 
         */
        public PathSpec launchedTasks() {
            return new PathSpec(getPathComponents(), "launchedTasks");
        }

        /**
         * Number of completed tasks
         * 
         */
        public PathSpec completedTasks() {
            return new PathSpec(getPathComponents(), "completedTasks");
        }

        /**
         * Job launcher type
         * 
         */
        public PathSpec launcherType() {
            return new PathSpec(getPathComponents(), "launcherType");
        }

        /**
         * Job execution tracking URL
         * 
         */
        public PathSpec trackingUrl() {
            return new PathSpec(getPathComponents(), "trackingUrl");
        }

        /**
         * An array of task execution information records
         * 
         */
        public TaskExecutionInfoArray.Fields taskExecutions() {
            // Returns the array's own Fields type instead of a plain PathSpec, so the path can be
            // extended into the task records.
            return new TaskExecutionInfoArray.Fields(getPathComponents(), "taskExecutions");
        }

        /**
         * Job properties
         * 
         */
        public PathSpec jobProperties() {
            // A plain PathSpec, since the string map has no generated Fields type here.
            return new PathSpec(getPathComponents(), "jobProperties");
        }

        /**
         * Job metrics
         * 
         */
        public MetricArray.Fields metrics() {
            // Returns MetricArray.Fields so the path can continue into the Metric items, just as
            // taskExecutions() does for task records.
            return new MetricArray.Fields(getPathComponents(), "metrics");
        }

    }

}

/*
 * Holds a query for job executions as a typed view over a DataMap, checked against a record schema
 * that is parsed once from JSON. Callers build one with chained setters, each writing a field into
 * the backing map, and read it back with getters whose GetMode decides how an absent field
 * behaves. The id field is a union carried by the nested Id class. The separate idType enum names
 * what kind of id it is, and the schema does not tie the two together, so keeping them consistent
 * is up to the caller. The Fields classes build PathSpec paths that name these fields and the
 * union's members.
 */
package valrovik.rest;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.DataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.UnionDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;
import com.linkedin.data.template.UnionTemplate;

import java.util.List;

/**
 * Valrovik job execution query
 */
public class JobExecutionQuery
    extends RecordTemplate
{

    /**
     * Shared root path builder returned by fields(); it holds no state and its path starts empty,
     * so fields().limit() names just limit.
     */
    private final static JobExecutionQuery.Fields _fields = new JobExecutionQuery.Fields();
    /**
     * Parsed once when the class loads. Per this schema, id and idType are required, limit
     * defaults to 1, and the three include flags default to true; timeRange and the two property
     * strings are optional with no default.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"JobExecutionQuery\",\"namespace\":\"valrovik.rest\",\"doc\":\"Valrovik job execution query\",\"fields\":[{\"name\":\"id\",\"type\":[\"string\",{\"type\":\"record\",\"name\":\"Table\",\"doc\":\"Valrovik table definition\",\"fields\":[{\"name\":\"namespace\",\"type\":\"string\",\"doc\":\"Table namespace\",\"optional\":true},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Table name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"TableTypeEnum\",\"symbols\":[\"SNAPSHOT_ONLY\",\"SNAPSHOT_APPEND\",\"APPEND_ONLY\"]},\"doc\":\"Table type\",\"optional\":true}]},{\"type\":\"enum\",\"name\":\"QueryListType\",\"doc\":\"Listing distinct jobs fetches the most recent execution info for each job name in the database. Listing recent jobs fetches the most recent job executions, regardless of job name.\",\"symbols\":[\"DISTINCT\",\"RECENT\"]}],\"doc\":\"Query ID (a job ID, job name, table definition, or list type)\"},{\"name\":\"idType\",\"type\":{\"type\":\"enum\",\"name\":\"QueryIdTypeEnum\",\"symbols\":[\"JOB_NAME\",\"JOB_ID\",\"TABLE\",\"LIST_TYPE\"]},\"doc\":\"Query ID type\"},{\"name\":\"timeRange\",\"type\":{\"type\":\"record\",\"name\":\"TimeRange\",\"doc\":\"Query time range\",\"fields\":[{\"name\":\"startTime\",\"type\":\"string\",\"doc\":\"Start time of the query range\",\"optional\":true},{\"name\":\"endTime\",\"type\":\"string\",\"doc\":\"End time of the query range\",\"optional\":true},{\"name\":\"timeFormat\",\"type\":\"string\",\"doc\":\"Date/time format used to parse the start time and end time\"}]},\"doc\":\"Query time range\",\"optional\":true},{\"name\":\"limit\",\"type\":\"int\",\"doc\":\"Query limit\",\"default\":1,\"optional\":true},{\"name\":\"jobProperties\",\"type\":\"string\",\"doc\":\"Comma-separated list of job properties to include in the query result\",\"optional\":true},{\"name\":\"taskProperties\",\"type\":\"string\",\"doc\":\"Comma-separated list of task properties to include in the query result\",\"optional\":true},{\"name\":\"includeJobMetrics\",\"type\":\"boolean\",\"doc\":\"true/false if the response should include job metrics (default: true)\",\"default\":true,\"optional\":true},{\"name\":\"includeTaskMetrics\",\"type\":\"boolean\",\"doc\":\"true/false if the response should include task metrics (default: true)\",\"default\":true,\"optional\":true},{\"name\":\"includeTaskExecutions\",\"type\":\"boolean\",\"doc\":\"true/false if the response should include task executions (default: true)\",\"default\":true,\"optional\":true}]}"));
    /**
     * Field handles that every accessor below uses instead of name strings. They look up SCHEMA,
     * so they must stay after it, because static initializers run in textual order; each name must
     * match a schema field exactly.
     */
    private final static RecordDataSchema.Field FIELD_Id = SCHEMA.getField("id");
    private final static RecordDataSchema.Field FIELD_IdType = SCHEMA.getField("idType");
    private final static RecordDataSchema.Field FIELD_TimeRange = SCHEMA.getField("timeRange");
    private final static RecordDataSchema.Field FIELD_Limit = SCHEMA.getField("limit");
    private final static RecordDataSchema.Field FIELD_JobProperties = SCHEMA.getField("jobProperties");
    private final static RecordDataSchema.Field FIELD_TaskProperties = SCHEMA.getField("taskProperties");
    private final static RecordDataSchema.Field FIELD_IncludeJobMetrics = SCHEMA.getField("includeJobMetrics");
    private final static RecordDataSchema.Field FIELD_IncludeTaskMetrics = SCHEMA.getField("includeTaskMetrics");
    private final static RecordDataSchema.Field FIELD_IncludeTaskExecutions = SCHEMA.getField("includeTaskExecutions");

    public JobExecutionQuery() {
        // Starts with an empty map, so the required id and idType are absent until set, and their
        // strict getters fail until then.
        super(new DataMap(), SCHEMA);
    }

    public JobExecutionQuery(DataMap data) {
        // The given map becomes this record's backing store, so setters write into it; nothing is
        // validated here, and a value of the wrong type shows up only when a getter reads it.
        super(data, SCHEMA);
    }

    public static JobExecutionQuery.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for id
     *
     * @see JobExecutionQuery.Fields#id
     */
    public boolean hasId() {
        // Checks only whether the key is in the map; id is required and has no default, so false
        // here means getId() will throw.
        return contains(FIELD_Id);
    }

    /**
     * Remover for id
     *
     * @see JobExecutionQuery.Fields#id
     */
    public void removeId() {
        // Removing a required field leaves the record incomplete until it is set again.
        remove(FIELD_Id);
    }

    /**
     * Getter for id
     *
     * @see JobExecutionQuery.Fields#id
     */
    public JobExecutionQuery.Id getId(GetMode mode) {
        // obtainWrapped wraps the stored union data in an Id. GetMode.NULL returns null when the
        // field is absent, while STRICT throws for this required field, because id has no default
        // to fall back on.
        return obtainWrapped(FIELD_Id, JobExecutionQuery.Id.class, mode);
    }

    /**
     * Getter for id
     *
     * @see JobExecutionQuery.Fields#id
     */
    public JobExecutionQuery.Id getId() {
        return getId(GetMode.STRICT);
    }

    /**
     * Setter for id
     *
     * @see JobExecutionQuery.Fields#id
     */
    public JobExecutionQuery setId(JobExecutionQuery.Id value, SetMode mode) {
        // putWrapped stores the Id's underlying data in this record's map; the SetMode decides
        // what a null value does, for example REMOVE_IF_NULL deletes the field instead.
        putWrapped(FIELD_Id, JobExecutionQuery.Id.class, value, mode);
        // Returns this so setters chain, as in new JobExecutionQuery().setId(...).setIdType(...).
        return this;
    }

    /**
     * Setter for id
     *
     * @see JobExecutionQuery.Fields#id
     */
    public JobExecutionQuery setId(JobExecutionQuery.Id value) {
        // DISALLOW_NULL rejects a null id with an exception rather than storing or removing it.
        putWrapped(FIELD_Id, JobExecutionQuery.Id.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for idType
     *
     * @see JobExecutionQuery.Fields#idType
     */
    public boolean hasIdType() {
        // Like hasId, a false result means the strict getter throws, since idType is required with
        // no default.
        return contains(FIELD_IdType);
    }

    /**
     * Remover for idType
     *
     * @see JobExecutionQuery.Fields#idType
     */
    public void removeIdType() {
        remove(FIELD_IdType);
    }

    /**
     * Getter for idType
     *
     * @see JobExecutionQuery.Fields#idType
     */
    public QueryIdTypeEnum getIdType(GetMode mode) {
        // The map holds the enum's symbol name as a string, and obtainDirect converts it back to
        // QueryIdTypeEnum.
        return obtainDirect(FIELD_IdType, QueryIdTypeEnum.class, mode);
    }

    /**
     * Getter for idType
     *
     * @see JobExecutionQuery.Fields#idType
     */
    public QueryIdTypeEnum getIdType() {
        return getIdType(GetMode.STRICT);
    }

    /**
     * Setter for idType
     *
     * @see JobExecutionQuery.Fields#idType
     */
    public JobExecutionQuery setIdType(QueryIdTypeEnum value, SetMode mode) {
        // String.class is the stored type, so the map keeps plain data; for example, JOB_ID is
        // stored as the string JOB_ID.
        putDirect(FIELD_IdType, QueryIdTypeEnum.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for idType
     *
     * @see JobExecutionQuery.Fields#idType
     */
    public JobExecutionQuery setIdType(QueryIdTypeEnum value) {
        putDirect(FIELD_IdType, QueryIdTypeEnum.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for timeRange
     *
     * @see JobExecutionQuery.Fields#timeRange
     */
    public boolean hasTimeRange() {
        return contains(FIELD_TimeRange);
    }

    /**
     * Remover for timeRange
     *
     * @see JobExecutionQuery.Fields#timeRange
     */
    public void removeTimeRange() {
        remove(FIELD_TimeRange);
    }

    /**
     * Getter for timeRange
     *
     * @see JobExecutionQuery.Fields#timeRange
     */
    public TimeRange getTimeRange(GetMode mode) {
        // timeRange is optional and has no default, so an absent value reads as null under STRICT
        // rather than throwing.
        return obtainWrapped(FIELD_TimeRange, TimeRange.class, mode);
    }

    /**
     * Getter for timeRange
     *
     * @see JobExecutionQuery.Fields#timeRange
     */
    public TimeRange getTimeRange() {
        return getTimeRange(GetMode.STRICT);
    }

    /**
     * Setter for timeRange
     *
     * @see JobExecutionQuery.Fields#timeRange
     */
    public JobExecutionQuery setTimeRange(TimeRange value, SetMode mode) {
        // The TimeRange's data is put into this record's map, so later changes made through the
        // same TimeRange object are seen here too.
        putWrapped(FIELD_TimeRange, TimeRange.class, value, mode);
        return this;
    }

    /**
     * Setter for timeRange
     *
     * @see JobExecutionQuery.Fields#timeRange
     */
    public JobExecutionQuery setTimeRange(TimeRange value) {
        putWrapped(FIELD_TimeRange, TimeRange.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for limit
     *
     * @see JobExecutionQuery.Fields#limit
     */
    public boolean hasLimit() {
        // Reports presence only: on a fresh query this is false, yet getLimit() returns 1, because
        // the default lives in the schema and not in the map.
        return contains(FIELD_Limit);
    }

    /**
     * Remover for limit
     *
     * @see JobExecutionQuery.Fields#limit
     */
    public void removeLimit() {
        remove(FIELD_Limit);
    }

    /**
     * Getter for limit
     *
     * @see JobExecutionQuery.Fields#limit
     */
    public Integer getLimit(GetMode mode) {
        // Under STRICT or DEFAULT an absent limit reads as the schema default of 1; only
        // GetMode.NULL returns null.
        return obtainDirect(FIELD_Limit, Integer.class, mode);
    }

    /**
     * Getter for limit
     *
     * @see JobExecutionQuery.Fields#limit
     */
    public Integer getLimit() {
        return getLimit(GetMode.STRICT);
    }

    /**
     * Setter for limit
     *
     * @see JobExecutionQuery.Fields#limit
     */
    public JobExecutionQuery setLimit(Integer value, SetMode mode) {
        // The Java type and the stored type are both Integer, so no conversion happens, and no
        // range check is made: 0 or a negative value is stored as given.
        putDirect(FIELD_Limit, Integer.class, Integer.class, value, mode);
        return this;
    }

    /**
     * Setter for limit
     *
     * @see JobExecutionQuery.Fields#limit
     */
    public JobExecutionQuery setLimit(Integer value) {
        putDirect(FIELD_Limit, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for limit
     *
     * @see JobExecutionQuery.Fields#limit
     */
    public JobExecutionQuery setLimit(
            int value) {
        // The primitive is autoboxed, so null can never reach this overload and DISALLOW_NULL
        // never fires here.
        putDirect(FIELD_Limit, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for jobProperties
     *
     * @see JobExecutionQuery.Fields#jobProperties
     */
    public boolean hasJobProperties() {
        return contains(FIELD_JobProperties);
    }

    /**
     * Remover for jobProperties
     *
     * @see JobExecutionQuery.Fields#jobProperties
     */
    public void removeJobProperties() {
        remove(FIELD_JobProperties);
    }

    /**
     * Getter for jobProperties
     *
     * @see JobExecutionQuery.Fields#jobProperties
     */
    public String getJobProperties(GetMode mode) {
        // Returned as the raw comma-separated string; nothing here splits the names or checks
        // them.
        return obtainDirect(FIELD_JobProperties, String.class, mode);
    }

    /**
     * Getter for jobProperties
     *
     * @see JobExecutionQuery.Fields#jobProperties
     */
    public String getJobProperties() {
        // Optional with no default, so an absent value comes back as null.
        return getJobProperties(GetMode.STRICT);
    }

    /**
     * Setter for jobProperties
     *
     * @see JobExecutionQuery.Fields#jobProperties
     */
    public JobExecutionQuery setJobProperties(String value, SetMode mode) {
        putDirect(FIELD_JobProperties, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for jobProperties
     *
     * @see JobExecutionQuery.Fields#jobProperties
     */
    public JobExecutionQuery setJobProperties(String value) {
        putDirect(FIELD_JobProperties, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for taskProperties
     *
     * @see JobExecutionQuery.Fields#taskProperties
     */
    public boolean hasTaskProperties() {
        // Presence check; taskProperties has no default, so a false result matches a null from
        // getTaskProperties().
        return contains(FIELD_TaskProperties);
    }

    /**
     * Remover for taskProperties
     *
     * @see JobExecutionQuery.Fields#taskProperties
     */
    public void removeTaskProperties() {
        remove(FIELD_TaskProperties);
    }

    /**
     * Getter for taskProperties
     *
     * @see JobExecutionQuery.Fields#taskProperties
     */
    public String getTaskProperties(GetMode mode) {
        // Handled like jobProperties: a raw string, with no parsing at this level.
        return obtainDirect(FIELD_TaskProperties, String.class, mode);
    }

    /**
     * Getter for taskProperties
     *
     * @see JobExecutionQuery.Fields#taskProperties
     */
    public String getTaskProperties() {
        return getTaskProperties(GetMode.STRICT);
    }

    /**
     * Setter for taskProperties
     *
     * @see JobExecutionQuery.Fields#taskProperties
     */
    public JobExecutionQuery setTaskProperties(String value, SetMode mode) {
        putDirect(FIELD_TaskProperties, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for taskProperties
     *
     * @see JobExecutionQuery.Fields#taskProperties
     */
    public JobExecutionQuery setTaskProperties(String value) {
        putDirect(FIELD_TaskProperties, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for includeJobMetrics
     *
     * @see JobExecutionQuery.Fields#includeJobMetrics
     */
    public boolean hasIncludeJobMetrics() {
        // False on a fresh query even though isIncludeJobMetrics() then returns true from the
        // schema default.
        return contains(FIELD_IncludeJobMetrics);
    }

    /**
     * Remover for includeJobMetrics
     *
     * @see JobExecutionQuery.Fields#includeJobMetrics
     */
    public void removeIncludeJobMetrics() {
        remove(FIELD_IncludeJobMetrics);
    }

    /**
     * Getter for includeJobMetrics
     *
     * @see JobExecutionQuery.Fields#includeJobMetrics
     */
    public Boolean isIncludeJobMetrics(GetMode mode) {
        // An absent flag reads as true under STRICT or DEFAULT; a caller that must tell unset
        // apart from true uses hasIncludeJobMetrics() or GetMode.NULL.
        return obtainDirect(FIELD_IncludeJobMetrics, Boolean.class, mode);
    }

    /**
     * Getter for includeJobMetrics
     *
     * @see JobExecutionQuery.Fields#includeJobMetrics
     */
    public Boolean isIncludeJobMetrics() {
        return isIncludeJobMetrics(GetMode.STRICT);
    }

    /**
     * Setter for includeJobMetrics
     *
     * @see JobExecutionQuery.Fields#includeJobMetrics
     */
    public JobExecutionQuery setIncludeJobMetrics(Boolean value, SetMode mode) {
        // Setting true explicitly reads the same as leaving the flag unset, but only the explicit
        // value appears in the map and in hasIncludeJobMetrics().
        putDirect(FIELD_IncludeJobMetrics, Boolean.class, Boolean.class, value, mode);
        return this;
    }

    /**
     * Setter for includeJobMetrics
     *
     * @see JobExecutionQuery.Fields#includeJobMetrics
     */
    public JobExecutionQuery setIncludeJobMetrics(Boolean value) {
        putDirect(FIELD_IncludeJobMetrics, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for includeJobMetrics
     *
     * @see JobExecutionQuery.Fields#includeJobMetrics
     */
    public JobExecutionQuery setIncludeJobMetrics(
            boolean value) {
        // Autoboxed, so this overload never passes null.
        putDirect(FIELD_IncludeJobMetrics, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for includeTaskMetrics
     *
     * @see JobExecutionQuery.Fields#includeTaskMetrics
     */
    public boolean hasIncludeTaskMetrics() {
        return contains(FIELD_IncludeTaskMetrics);
    }

    /**
     * Remover for includeTaskMetrics
     *
     * @see JobExecutionQuery.Fields#includeTaskMetrics
     */
    public void removeIncludeTaskMetrics() {
        remove(FIELD_IncludeTaskMetrics);
    }

    /**
     * Getter for includeTaskMetrics
     *
     * @see JobExecutionQuery.Fields#includeTaskMetrics
     */
    public Boolean isIncludeTaskMetrics(GetMode mode) {
        // Same default rule as the job metrics flag: absent reads as true unless GetMode.NULL is
        // given.
        return obtainDirect(FIELD_IncludeTaskMetrics, Boolean.class, mode);
    }

    /**
     * Getter for includeTaskMetrics
     *
     * @see JobExecutionQuery.Fields#includeTaskMetrics
     */
    public Boolean isIncludeTaskMetrics() {
        return isIncludeTaskMetrics(GetMode.STRICT);
    }

    /**
     * Setter for includeTaskMetrics
     *
     * @see JobExecutionQuery.Fields#includeTaskMetrics
     */
    public JobExecutionQuery setIncludeTaskMetrics(Boolean value, SetMode mode) {
        // Storing false is the only way to turn task metrics off, since an absent flag counts as
        // true.
        putDirect(FIELD_IncludeTaskMetrics, Boolean.class, Boolean.class, value, mode);
        return this;
    }

    /**
     * Setter for includeTaskMetrics
     *
     * @see JobExecutionQuery.Fields#includeTaskMetrics
     */
    public JobExecutionQuery setIncludeTaskMetrics(Boolean value) {
        putDirect(FIELD_IncludeTaskMetrics, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for includeTaskMetrics
     *
     * @see JobExecutionQuery.Fields#includeTaskMetrics
     */
    public JobExecutionQuery setIncludeTaskMetrics(
            boolean value) {
        putDirect(FIELD_IncludeTaskMetrics, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for includeTaskExecutions
     *
     * @see JobExecutionQuery.Fields#includeTaskExecutions
     */
    public boolean hasIncludeTaskExecutions() {
        return contains(FIELD_IncludeTaskExecutions);
    }

    /**
     * Remover for includeTaskExecutions
     *
     * @see JobExecutionQuery.Fields#includeTaskExecutions
     */
    public void removeIncludeTaskExecutions() {
        remove(FIELD_IncludeTaskExecutions);
    }

    /**
     * Getter for includeTaskExecutions
     *
     * @see JobExecutionQuery.Fields#includeTaskExecutions
     */
    public Boolean isIncludeTaskExecutions(GetMode mode) {
        // Absent reads as true, so task executions are included unless false is stored.
        return obtainDirect(FIELD_IncludeTaskExecutions, Boolean.class, mode);
    }

    /**
     * Getter for includeTaskExecutions
     *
     * @see JobExecutionQuery.Fields#includeTaskExecutions
     */
    public Boolean isIncludeTaskExecutions() {
        return isIncludeTaskExecutions(GetMode.STRICT);
    }

    /**
     * Setter for includeTaskExecutions
     *
     * @see JobExecutionQuery.Fields#includeTaskExecutions
     */
    public JobExecutionQuery setIncludeTaskExecutions(Boolean value, SetMode mode) {
        // As with the other flags, removing the field and setting it to true read alike through
        // the strict getter.
        putDirect(FIELD_IncludeTaskExecutions, Boolean.class, Boolean.class, value, mode);
        return this;
    }

    /**
     * Setter for includeTaskExecutions
     *
     * @see JobExecutionQuery.Fields#includeTaskExecutions
     */
    public JobExecutionQuery setIncludeTaskExecutions(Boolean value) {
        putDirect(FIELD_IncludeTaskExecutions, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for includeTaskExecutions
     *
     * @see JobExecutionQuery.Fields#includeTaskExecutions
     */
    public JobExecutionQuery setIncludeTaskExecutions(
            boolean value) {
        putDirect(FIELD_IncludeTaskExecutions, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public JobExecutionQuery clone()
        throws CloneNotSupportedException {
        // super.clone makes a shallow copy: a new top-level map whose nested values, such as the
        // TimeRange or Table data, are shared with this record.
        return ((JobExecutionQuery) super.clone());
    }

    @Override
    public JobExecutionQuery copy()
        throws CloneNotSupportedException {
        // super.copy copies the whole data tree, so changing nested values in the result leaves
        // this record untouched.
        return ((JobExecutionQuery) super.copy());
    }

    /**
     * Builds PathSpec paths for this record's fields; each instance carries the path down to where
     * this record sits, so nested builders extend it.
     */
    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            // Roots this builder under a parent path; for example, an empty parent path with the
            // name id gives the path id.
            super(path, name);
        }

        public Fields() {
            super();
        }

        public JobExecutionQuery.Id.Fields id() {
            // Returns the union's own builder, so members can be named under id; for example,
            // fields().id().String() gives the path id/string.
            return new JobExecutionQuery.Id.Fields(getPathComponents(), "id");
        }

        public PathSpec idType() {
            // A plain PathSpec, because an enum has no sub-fields; each call creates a new spec.
            return new PathSpec(getPathComponents(), "idType");
        }

        public TimeRange.Fields timeRange() {
            // TimeRange's builder lets a path continue into the nested record's fields.
            return new TimeRange.Fields(getPathComponents(), "timeRange");
        }

        public PathSpec limit() {
            return new PathSpec(getPathComponents(), "limit");
        }

        public PathSpec jobProperties() {
            return new PathSpec(getPathComponents(), "jobProperties");
        }

        public PathSpec taskProperties() {
            return new PathSpec(getPathComponents(), "taskProperties");
        }

        public PathSpec includeJobMetrics() {
            return new PathSpec(getPathComponents(), "includeJobMetrics");
        }

        public PathSpec includeTaskMetrics() {
            return new PathSpec(getPathComponents(), "includeTaskMetrics");
        }

        public PathSpec includeTaskExecutions() {
            return new PathSpec(getPathComponents(), "includeTaskExecutions");
        }

    }

    /**
     * Union value for id holding one of three members: a string, a Table record or a QueryListType
     * enum. Its data is a map keyed by the selected member, where the primitive uses string and
     * the named types use their fully qualified names.
     */
    public static final class Id
        extends UnionTemplate
    {

        /**
         * Parsed on its own so the union can be used alone; the Table and QueryListType
         * definitions here repeat those inlined in the record schema, so a change to one belongs
         * in both.
         */
        private final static UnionDataSchema SCHEMA = ((UnionDataSchema) DataTemplateUtil.parseSchema("[\"string\",{\"type\":\"record\",\"name\":\"Table\",\"namespace\":\"valrovik.rest\",\"doc\":\"Valrovik table definition\",\"fields\":[{\"name\":\"namespace\",\"type\":\"string\",\"doc\":\"Table namespace\",\"optional\":true},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Table name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"TableTypeEnum\",\"symbols\":[\"SNAPSHOT_ONLY\",\"SNAPSHOT_APPEND\",\"APPEND_ONLY\"]},\"doc\":\"Table type\",\"optional\":true}]},{\"type\":\"enum\",\"name\":\"QueryListType\",\"namespace\":\"valrovik.rest\",\"doc\":\"Listing distinct jobs fetches the most recent execution info for each job name in the database. Listing recent jobs fetches the most recent job executions, regardless of job name.\",\"symbols\":[\"DISTINCT\",\"RECENT\"]}]"));
        /**
         * Member handles looked up by key in the union schema; they must follow SCHEMA, because
         * static initializers run in textual order.
         */
        private final static DataSchema MEMBER_String = SCHEMA.getType("string");
        private final static DataSchema MEMBER_Table = SCHEMA.getType("valrovik.rest.Table");
        private final static DataSchema MEMBER_QueryListType = SCHEMA.getType("valrovik.rest.QueryListType");

        public Id() {
            // An empty map means no member is selected until a setter or create picks one.
            super(new DataMap(), SCHEMA);
        }

        public Id(Object data) {
            super(data, SCHEMA);
        }

        public static JobExecutionQuery.Id create(String value) {
            // Each create overload builds a fresh union and selects one member; for example,
            // create("my_job") gives a map whose single key is string.
            JobExecutionQuery.Id newUnion = new JobExecutionQuery.Id();
            newUnion.setString(value);
            return newUnion;
        }

        public boolean isString() {
            // memberIs compares against the selected key, so it is true only for the member last
            // set.
            return memberIs("string");
        }

        public String getString() {
            return obtainDirect(MEMBER_String, String.class, "string");
        }

        public void setString(String value) {
            // Selecting a member replaces whatever member was selected before, so the map always
            // keeps a single key.
            selectDirect(MEMBER_String, String.class, String.class, "string", value);
        }

        public static JobExecutionQuery.Id create(Table value) {
            JobExecutionQuery.Id newUnion = new JobExecutionQuery.Id();
            newUnion.setTable(value);
            return newUnion;
        }

        public boolean isTable() {
            // Named members are checked by their fully qualified name, not by the short name
            // Table.
            return memberIs("valrovik.rest.Table");
        }

        public Table getTable() {
            return obtainWrapped(MEMBER_Table, Table.class, "valrovik.rest.Table");
        }

        public void setTable(Table value) {
            // The Table's data map is stored under the key valrovik.rest.Table.
            selectWrapped(MEMBER_Table, Table.class, "valrovik.rest.Table", value);
        }

        public static JobExecutionQuery.Id create(QueryListType value) {
            JobExecutionQuery.Id newUnion = new JobExecutionQuery.Id();
            newUnion.setQueryListType(value);
            return newUnion;
        }

        public boolean isQueryListType() {
            return memberIs("valrovik.rest.QueryListType");
        }

        public QueryListType getQueryListType() {
            return obtainDirect(MEMBER_QueryListType, QueryListType.class, "valrovik.rest.QueryListType");
        }

        public void setQueryListType(QueryListType value) {
            // The enum is stored as its symbol string under the key valrovik.rest.QueryListType;
            // for example, RECENT becomes that key mapped to the string RECENT.
            selectDirect(MEMBER_QueryListType, QueryListType.class, String.class, "valrovik.rest.QueryListType", value);
        }

        @Override
        public JobExecutionQuery.Id clone()
            throws CloneNotSupportedException {
            // Shallow, as for the record: a selected Table's data is shared with the clone.
            return ((JobExecutionQuery.Id) super.clone());
        }

        @Override
        public JobExecutionQuery.Id copy()
            throws CloneNotSupportedException {
            // Deep copy, so a selected Table can be changed in the result without affecting this
            // union.
            return ((JobExecutionQuery.Id) super.copy());
        }

        /**
         * Path builders for the union's members; each member segment uses the same key as the
         * data, for example id/valrovik.rest.Table.
         */
        public static class Fields
            extends PathSpec
        {


            public Fields(List<String> path, String name) {
                super(path, name);
            }

            public Fields() {
                super();
            }

            public PathSpec String() {
                return new PathSpec(getPathComponents(), "string");
            }

            public Table.Fields Table() {
                // Returns Table's builder, so the path can go on into the table's own fields.
                return new Table.Fields(getPathComponents(), "valrovik.rest.Table");
            }

            public PathSpec QueryListType() {
                return new PathSpec(getPathComponents(), "valrovik.rest.QueryListType");
            }

        }

    }

}

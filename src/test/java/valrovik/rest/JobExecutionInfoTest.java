/*
 * Unit tests for the job execution record and, through it, the task, metric and table records it
 * nests. Small static factories build the fixtures; task() fills both watermarks and adds two
 * metrics, and TaskExecutionInfoTest reuses it. The cases cover a JSON round trip through the Json
 * helper and path specs across arrays and the query's union id. They also cover strict versus
 * null-returning getters, validation down into nested arrays, the schemas of the enum classes, and
 * how symbols missing from an enum are read.
 */
package valrovik.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RequiredFieldNotPresentException;
import com.linkedin.data.template.StringMap;

import java.util.Map;

import org.junit.jupiter.api.Test;

class JobExecutionInfoTest {

    static Metric metric(String name, MetricTypeEnum type, String value) {
        return new Metric().setGroup("JOB").setName(name).setType(type).setValue(value);
    }

    static MetricArray metrics(Metric... items) {
        MetricArray array = new MetricArray();
        for (Metric item : items) {
            array.add(item);
        }
        return array;
    }

    /**
     * highWatermark 4200000000 is past the int maximum of 2147483647, while lowWatermark 0 fits in
     * an int, so together they exercise both ways a number is read back from JSON.
     */
    static TaskExecutionInfo task(String taskId, TaskStateEnum state) {
        return new TaskExecutionInfo().setJobId("job_daily_1").setTaskId(taskId).setState(state)
            .setStartTime(1700000000000L).setLowWatermark(0L).setHighWatermark(4200000000L)
            .setTable(new Table().setName("orders"))
            .setMetrics(metrics(metric("records.read", MetricTypeEnum.COUNTER, "600"),
                metric("bytes.rate", MetricTypeEnum.METER, "12.5")));
    }

    @Test
    void recordsJobExecutionThroughJson() throws Exception {
        TaskExecutionInfoArray tasks = new TaskExecutionInfoArray();
        tasks.add(task("task_0", TaskStateEnum.COMMITTED));
        tasks.add(task("task_1", TaskStateEnum.FAILED));
        JobExecutionInfo job = new JobExecutionInfo().setJobName("daily").setJobId("job_daily_1")
            .setStartTime(1700000000000L).setEndTime(1700000060000L).setDuration(60000L)
            .setState(JobStateEnum.FAILED).setLaunchedTasks(2).setCompletedTasks(1)
            .setLauncherType(LauncherTypeEnum.YARN).setTrackingUrl("http://localhost:8088/job_daily_1")
            .setJobProperties(new StringMap(Map.of("source", "sales", "owner", "etl")))
            .setTaskExecutions(tasks)
            .setMetrics(metrics(metric("records.written", MetricTypeEnum.COUNTER, "1200"),
                metric("queue.size", MetricTypeEnum.GAUGE, "3")));

        // roundTrip fails the test itself if the parsed data breaks the schema. Its validation
        // step turns small longs such as duration 60000 back into Long, which the equality below
        // and the Long.valueOf check rely on.
        JobExecutionInfo back = new JobExecutionInfo(Json.roundTrip(job));

        assertEquals(job, back);
        assertEquals(Long.valueOf(60000L), back.getDuration());
        // Index 1 is task_1, the failed one, and its metric at index 1 is bytes.rate, showing that
        // order inside nested arrays is kept.
        assertEquals(TaskStateEnum.FAILED, back.getTaskExecutions().get(1).getState());
        assertEquals("bytes.rate", back.getTaskExecutions().get(1).getMetrics().get(1).getName());
        assertEquals(MetricTypeEnum.GAUGE, back.getMetrics().get(1).getType());
        assertEquals("etl", back.getJobProperties().get("owner"));
    }

    @Test
    void projectsNestedArrayAndUnionFields() {
        assertEquals("/taskExecutions/*/table/name",
            JobExecutionInfo.fields().taskExecutions().items().table().name().toString());
        assertEquals("/taskExecutions/*/metrics/*/value",
            JobExecutionInfo.fields().taskExecutions().items().metrics().items().value().toString());
        // A union member's path segment is its fully qualified schema name, not the name of the
        // member accessor.
        assertEquals("/id/valrovik.rest.Table/name", JobExecutionQuery.fields().id().Table().name().toString());
    }

    @Test
    void requiredFieldsThrowWhenAbsentAndOptionalOnesReadNull() {
        JobExecutionInfo job = new JobExecutionInfo().setJobId("job_daily_1");

        // The no-argument getter throws for a missing required field, while GetMode.NULL returns
        // null instead. Optional fields such as startTime read null with no mode given.
        assertThrows(RequiredFieldNotPresentException.class, job::getJobName);
        assertNull(job.getJobName(GetMode.NULL));
        assertNull(job.getStartTime());
        assertNull(new TaskExecutionInfo().getTable());
    }

    @Test
    void validationReportsMissingRequiredFields() {
        JobExecutionInfo job = new JobExecutionInfo().setJobId("job_daily_1");
        // Only jobId is set, so the missing required jobName makes the record invalid. Once
        // jobName is set, the record passes with no task or metric arrays at all, since both are
        // optional.
        assertFalse(Json.isValid(job));
        job.setJobName("daily");
        assertTrue(Json.isValid(job));
        assertNull(job.getTaskExecutions());
        assertNull(job.getMetrics());
        job.setTaskExecutions(new TaskExecutionInfoArray());
        // A task with just jobId and taskId is enough for validity, because every other task field
        // is optional.
        job.getTaskExecutions().add(new TaskExecutionInfo().setJobId("job_daily_1").setTaskId("task_0"));
        assertTrue(Json.isValid(job));
        job.setMetrics(metrics(metric("records.written", MetricTypeEnum.COUNTER, "1200")));

        Metric noValue = new Metric().setGroup("JOB").setName("records.written").setType(MetricTypeEnum.COUNTER);
        assertFalse(Json.isValid(noValue));
        // The metric is added through the array that the job returns, so the job's own data
        // changes. Validation then reaches the nested metric and fails on its missing value.
        job.getMetrics().add(noValue);
        assertFalse(Json.isValid(job));
    }

    @Test
    void enumClassesDeclareTheSchemasThatTheRecordsUse() {
        RecordDataSchema job = new JobExecutionInfo().schema();
        RecordDataSchema task = new TaskExecutionInfo().schema();
        RecordDataSchema query = new JobExecutionQuery().schema();

        // Each enum class's schema must equal the type stored in the matching record field, so the
        // enum classes and the enums declared inside the record schemas agree.
        assertEquals(job.getField("state").getType(), DataTemplateUtil.getSchema(JobStateEnum.class));
        assertEquals(job.getField("launcherType").getType(), DataTemplateUtil.getSchema(LauncherTypeEnum.class));
        assertEquals(task.getField("state").getType(), DataTemplateUtil.getSchema(TaskStateEnum.class));
        assertEquals(new Metric().schema().getField("type").getType(), DataTemplateUtil.getSchema(MetricTypeEnum.class));
        assertEquals(new Table().schema().getField("type").getType(), DataTemplateUtil.getSchema(TableTypeEnum.class));
        assertEquals(query.getField("idType").getType(), DataTemplateUtil.getSchema(QueryIdTypeEnum.class));
    }

    @Test
    void undeclaredSymbolsReadAsUnknown() {
        // The maps are built directly with no validation, so strings outside each enum's symbols
        // reach the getters, which return $UNKNOWN instead of throwing.
        DataMap table = new DataMap(Map.of("name", "orders", "type", "MERGE_ON_READ"));
        TaskExecutionInfo task = new TaskExecutionInfo(new DataMap(Map.of("jobId", "job_daily_1", "taskId", "task_0",
            "state", "RETRYING", "table", table)));
        JobExecutionInfo job = new JobExecutionInfo(new DataMap(Map.of("jobName", "daily", "jobId", "job_daily_1",
            "state", "SUSPENDED", "launcherType", "KUBERNETES")));

        assertEquals(TaskStateEnum.$UNKNOWN, task.getState());
        assertEquals(TableTypeEnum.$UNKNOWN, task.getTable().getType());
        assertEquals(JobStateEnum.$UNKNOWN, job.getState());
        assertEquals(LauncherTypeEnum.$UNKNOWN, job.getLauncherType());
    }
}

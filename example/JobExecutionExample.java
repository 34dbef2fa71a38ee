/*
 * Builds one job execution holding a single committed task and one job-level counter metric, plus
 * a query that selects jobs by name. It then turns both into JSON with the Jackson codec and
 * prints them. The job's JSON string is parsed back into a DataMap and wrapped in a new
 * JobExecutionInfo, and the printed summary reads its fields from that copy, so it shows what
 * survives the round trip.
 */
import com.linkedin.data.codec.JacksonDataCodec;
import valrovik.rest.JobExecutionInfo;
import valrovik.rest.JobExecutionQuery;
import valrovik.rest.JobStateEnum;
import valrovik.rest.Metric;
import valrovik.rest.MetricArray;
import valrovik.rest.MetricTypeEnum;
import valrovik.rest.QueryIdTypeEnum;
import valrovik.rest.Table;
import valrovik.rest.TaskExecutionInfo;
import valrovik.rest.TaskExecutionInfoArray;
import valrovik.rest.TaskStateEnum;

/**
 * Builds a job execution and a query by job name, prints both as JSON and reads the job back.
 */
public class JobExecutionExample {

    public static void main(String[] args) throws Exception {
        Metric metric = new Metric().setGroup("JOB").setName("records.written").setType(MetricTypeEnum.COUNTER).setValue("1200");
        MetricArray metrics = new MetricArray();
        metrics.add(metric);

        // The task gets an empty metric array rather than none, so its metrics field is present in
        // the JSON as an empty list.
        TaskExecutionInfo task = new TaskExecutionInfo().setJobId("job_daily_1").setTaskId("task_daily_1_0")
            .setState(TaskStateEnum.COMMITTED).setTable(new Table().setNamespace("sales").setName("orders"))
            .setMetrics(new MetricArray());
        TaskExecutionInfoArray tasks = new TaskExecutionInfoArray();
        tasks.add(task);

        JobExecutionInfo job = new JobExecutionInfo().setJobName("daily").setJobId("job_daily_1")
            .setStartTime(1700000000000L).setState(JobStateEnum.COMMITTED).setTaskExecutions(tasks).setMetrics(metrics);
        JobExecutionQuery query = new JobExecutionQuery().setId(JobExecutionQuery.Id.create("daily"))
            .setIdType(QueryIdTypeEnum.JOB_NAME);

        JacksonDataCodec codec = new JacksonDataCodec();
        String jobJson = codec.mapToString(job.data());
        System.out.println(jobJson);
        System.out.println(codec.mapToString(query.data()));

        // Index 0 is the only task and the only metric added above. No validation runs on the
        // parsed map, so every value read here comes straight from the JSON.
        JobExecutionInfo readBack = new JobExecutionInfo(codec.stringToMap(jobJson));
        System.out.println("read back: job " + readBack.getJobName() + " (" + readBack.getState() + "), task "
            + readBack.getTaskExecutions().get(0).getTaskId() + " on table " + readBack.getTaskExecutions().get(0).getTable().getName()
            + ", metric " + readBack.getMetrics().get(0).getName() + " = " + readBack.getMetrics().get(0).getValue());
    }
}

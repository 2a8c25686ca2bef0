package com.dorvatra.resultsys.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the ResultSys API server that the app's service.ApiInterface calls. It listens on
 * the loopback address only, answers from its data file (the JVM property resultsys.stub.data, by
 * default stubs/server/api-data.json under the working directory) and keeps what clients post
 * (reports, chats, device tokens) in memory.
 */
public final class ApiServer {
  /**
   * Grades worth at least C+ (2.50); any other grade counts as an improvement to make.
   */
  private static final List<String> GOOD_GRADES = Arrays.asList("A+", "A", "A-", "B+", "B", "B-", "C+");

  private static final String[] SEMESTERS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth"};

  private final Gson gson = new Gson();

  private final HttpServer server;

  private final JsonObject data;

  private final JsonArray reports = new JsonArray();

  private final JsonArray chats = new JsonArray();

  private final Map<String, String> tokens = new HashMap<>();

  private ApiServer(int port, JsonObject data) throws IOException {
    this.data = data;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /**
   * Starts a server on the given port, 0 for a free one, with the data file read anew.
   */
  public static ApiServer start(int port) throws IOException {
    final String path = System.getProperty("resultsys.stub.data", "stubs/server/api-data.json");
    try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
      return new ApiServer(port, new JsonParser().parse(reader).getAsJsonObject());
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /**
   * Arguments: the port, then optionally the data file. The server threads keep the JVM running.
   */
  public static void main(String[] args) throws IOException {
    if (args.length > 1) {
      System.setProperty("resultsys.stub.data", args[1]);
    }
    final ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("ApiServer listening on http://127.0.0.1:" + apiServer.port() + "/");
  }

  private void handle(HttpExchange exchange) throws IOException {
    final Map<String, String> params = new HashMap<>();
    readParams(exchange.getRequestURI().getRawQuery(), params);
    try (InputStream body = exchange.getRequestBody()) {
      readParams(new String(body.readAllBytes(), StandardCharsets.UTF_8), params);
    }
    final String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
    JsonObject result;
    int code = 200;
    try {
      result = answer(path, params);
      if (result == null) {
        code = 404;
        result = fail("Unknown call: " + path);
      }
    } catch (RuntimeException e) {
      code = 400;
      result = fail(e.toString());
    }
    final byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static void readParams(String text, Map<String, String> params) {
    if (text == null || text.isEmpty()) {
      return;
    }
    for (String pair : text.split("&")) {
      final int split = pair.indexOf('=');
      final String key = split < 0 ? pair : pair.substring(0, split);
      final String value = split < 0 ? "" : pair.substring(split + 1);
      params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
  }

  /**
   * Calls are answered one at a time on the server's dispatcher thread, so the in-memory lists
   * need no locking.
   */
  private JsonObject answer(String path, Map<String, String> p) {
    switch (path) {
      case "login":
        return login(p);
      case "students/update": {
        final JsonObject student = find(data.getAsJsonArray("students"), "id", p.getOrDefault("student_id", ""));
        if (student == null) {
          return fail("No student with id " + p.get("student_id"));
        }
        final JsonObject result = ok();
        result.add("students", since(cohort(student), p.get("last_update_time")));
        return result;
      }
      case "reports": {
        final JsonObject result = ok();
        result.add("reports", filter(reports, "reg_no", p.getOrDefault("student_reg", "")));
        return result;
      }
      case "reports/add":
        return addReport(p);
      case "chats": {
        final JsonArray found = new JsonArray();
        final long since = Long.parseLong(p.getOrDefault("last_chat_time", "0"));
        for (JsonElement e : chats) {
          final JsonObject chat = e.getAsJsonObject();
          final JsonObject report = find(reports, "id", chat.get("report_id").getAsString());
          if (report != null && report.get("reg_no").getAsString().equals(p.get("student_reg"))
              && chat.get("chat_timestamp").getAsLong() > since) {
            found.add(chat);
          }
        }
        final JsonObject result = ok();
        result.add("chats", found);
        return result;
      }
      case "chats/add": {
        final JsonObject report = find(reports, "id", p.getOrDefault("report_id", ""));
        if (report == null || !report.get("reg_no").getAsString().equals(p.get("reg_no"))) {
          return fail("No report " + p.get("report_id") + " for " + p.get("reg_no"));
        }
        final JsonObject result = ok();
        result.add("chat", addChat(report.get("id").getAsInt(), p.getOrDefault("message", ""), p.get("timestamp")));
        return result;
      }
      case "books": {
        final String since = p.get("last_book_update_time");
        final JsonObject result = ok();
        result.add("books", since(data.getAsJsonArray("books"), "_".equals(since) ? null : since));
        return result;
      }
      case "faqs":
      case "notifications": {
        final JsonArray items = filter(data.getAsJsonArray(path), "syllabus", "all");
        items.addAll(filter(data.getAsJsonArray(path), "syllabus", p.getOrDefault("syllabus_type", "")));
        final JsonObject result = ok();
        result.add(path, items);
        return result;
      }
      case "app/version":
        return checkVersion(p);
      case "sessions": {
        final JsonObject result = ok();
        result.add("sessions", data.get("sessions"));
        result.add("institutions", data.get("institutions"));
        return result;
      }
      case "token/update": {
        final String token = p.getOrDefault("token", "");
        if (token.isEmpty()) {
          return fail("No token given");
        }
        tokens.put(p.getOrDefault("id", "0"), token);
        final JsonObject result = ok();
        result.addProperty("total", tokens.size());
        return result;
      }
      default:
        return null;
    }
  }

  /**
   * Succeeds only when the reg no exists with the session, institution blob and syllabus asked;
   * answers with that student's cohort (same session and syllabus), its highest CGPAs and the
   * syllabus subjects.
   */
  private JsonObject login(Map<String, String> p) {
    final String regNo = p.getOrDefault("reg_no", "");
    final String syllabus = p.getOrDefault("syllabus", "");
    if (!data.getAsJsonArray("syllabi").contains(new JsonPrimitive(syllabus))) {
      return fail("Unknown syllabus " + syllabus);
    }
    final JsonObject student = find(data.getAsJsonArray("students"), "student_reg", regNo);
    if (student == null) {
      return fail("No result found for registration number " + regNo);
    }
    if (!student.get("student_session").getAsString().equals(p.get("session"))) {
      return fail("Registration number " + regNo + " does not belong to session " + p.getOrDefault("session", ""));
    }
    if (!student.get("student_institution").getAsString().equals(p.get("institution"))) {
      return fail("Registration number " + regNo + " does not belong to the selected institution");
    }
    if (!student.get("syllabus").getAsString().equals(syllabus)) {
      return fail("Registration number " + regNo + " does not belong to the " + syllabus.toUpperCase(Locale.ROOT) + " syllabus");
    }
    final JsonArray cohort = cohort(student);
    final JsonObject result = ok();
    result.add("students", cohort);
    result.add("highest", highest(cohort));
    result.add("subjects", filter(data.getAsJsonArray("subjects"), "syllabus", syllabus));
    result.addProperty("improvements", improvements(student));
    return result;
  }

  private JsonObject addReport(Map<String, String> p) {
    final long timestamp = Long.parseLong(p.getOrDefault("timestamp", "0"));
    final JsonObject report = new JsonObject();
    report.addProperty("id", reports.size() + 1);
    report.addProperty("reg_no", p.getOrDefault("reg_no", ""));
    report.addProperty("report_title", p.getOrDefault("report_title", ""));
    report.addProperty("report_content", p.getOrDefault("report_content", ""));
    report.addProperty("report_tags", p.getOrDefault("report_tags", ""));
    report.addProperty("updated_at", isoTime(timestamp));
    reports.add(report);
    final JsonObject result = ok();
    result.add("report", report);
    result.add("chat", addChat(report.get("id").getAsInt(), p.getOrDefault("report_content", ""), p.get("timestamp")));
    return result;
  }

  private JsonObject addChat(int reportId, String body, String timestamp) {
    final JsonObject chat = new JsonObject();
    chat.addProperty("id", chats.size() + 1);
    chat.addProperty("report_id", reportId);
    chat.addProperty("chat_body", body);
    chat.addProperty("chat_timestamp", timestamp == null ? System.currentTimeMillis() : Long.parseLong(timestamp));
    chat.addProperty("reply_type", 0);
    chats.add(chat);
    return chat;
  }

  private JsonObject checkVersion(Map<String, String> p) {
    final JsonObject latest = data.getAsJsonObject("latest_version");
    final boolean newer;
    if (p.containsKey("version_code")) {
      newer = latest.get("version_code").getAsInt() > Integer.parseInt(p.get("version_code"));
    } else {
      newer = compareNames(latest.get("version_name").getAsString(), p.getOrDefault("version_name", "0")) > 0;
    }
    final JsonObject result = ok();
    result.addProperty("update_found", newer);
    result.addProperty("app_version", latest.get("version_name").getAsString());
    result.addProperty("update_time", latest.get("update_time").getAsString());
    result.addProperty("download_url", latest.get("download_url").getAsString());
    return result;
  }

  private static int compareNames(String a, String b) {
    final String[] left = a.split("\\.");
    final String[] right = b.split("\\.");
    for (int i = 0; i < Math.max(left.length, right.length); i++) {
      final int l = i < left.length ? Integer.parseInt(left[i]) : 0;
      final int r = i < right.length ? Integer.parseInt(right[i]) : 0;
      if (l != r) {
        return Integer.compare(l, r);
      }
    }
    return 0;
  }

  private JsonArray cohort(JsonObject student) {
    final JsonArray cohort = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("students")) {
      final JsonObject other = e.getAsJsonObject();
      if (other.get("student_session").equals(student.get("student_session")) && other.get("syllabus").equals(student.get("syllabus"))) {
        cohort.add(other);
      }
    }
    return cohort;
  }

  /**
   * The best "cgpa" of each semester over the cohort, 0 where no one has a result.
   */
  private JsonObject highest(JsonArray cohort) {
    final JsonObject highest = new JsonObject();
    highest.addProperty("id", 1);
    String updatedAt = "";
    for (String semester : SEMESTERS) {
      double best = 0;
      for (JsonElement e : cohort) {
        final JsonObject result = semester(e.getAsJsonObject(), semester);
        if (result.has("cgpa")) {
          best = Math.max(best, result.get("cgpa").getAsDouble());
        }
      }
      highest.addProperty(semester, best);
    }
    for (JsonElement e : cohort) {
      final String time = e.getAsJsonObject().get("updated_at").getAsString();
      if (time.compareTo(updatedAt) > 0) {
        updatedAt = time;
      }
    }
    highest.addProperty("updated_at", updatedAt);
    return highest;
  }

  private int improvements(JsonObject student) {
    int count = 0;
    for (String semester : SEMESTERS) {
      for (Map.Entry<String, JsonElement> entry : semester(student, semester).entrySet()) {
        if (!entry.getKey().equals("cgpa") && !entry.getKey().equals("rank") && !GOOD_GRADES.contains(entry.getValue().getAsString())) {
          count++;
        }
      }
    }
    return count;
  }

  /**
   * A semester's result is kept as a JSON string, as the app stores it.
   */
  private JsonObject semester(JsonObject student, String semester) {
    return new JsonParser().parse(student.get(semester).getAsString()).getAsJsonObject();
  }

  private static JsonArray since(JsonArray items, String time) {
    final JsonArray result = new JsonArray();
    for (JsonElement e : items) {
      if (time == null || time.isEmpty() || e.getAsJsonObject().get("updated_at").getAsString().compareTo(time) > 0) {
        result.add(e);
      }
    }
    return result;
  }

  private static JsonArray filter(JsonArray items, String key, String value) {
    final JsonArray result = new JsonArray();
    for (JsonElement e : items) {
      if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
        result.add(e);
      }
    }
    return result;
  }

  private static JsonObject find(JsonArray items, String key, String value) {
    final JsonArray found = filter(items, key, value);
    return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
  }

  private static String isoTime(long millis) {
    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  private static JsonObject ok() {
    final JsonObject result = new JsonObject();
    result.addProperty("status", "success");
    result.addProperty("time_stamp", isoTime(System.currentTimeMillis()));
    return result;
  }

  private static JsonObject fail(String reason) {
    final JsonObject result = new JsonObject();
    result.addProperty("status", "failed");
    result.addProperty("fail_reason", reason);
    return result;
  }
}

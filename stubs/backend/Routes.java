package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Call;

/**
 * Part of the backend stand-in (see BackendServer): the routing table. Endpoints are grouped by
 * kind: sign-up and login, the signed-in user's profile, records that are stored and returned,
 * notifications, uploads, payments (which never verify) and content lists from the catalogue.
 */
final class Routes {

    private Routes() {
    }

    static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("success", "true");
        m.put("message", message);
        m.put("MSG", message);
        m.put("error", "false");
        return m;
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> m = ok(message);
        m.put("status", "error");
        m.put("success", "false");
        m.put("error", "true");
        return m;
    }

    static Map<String, Object> newUser(BackendServer s, String mobile, String code, String country) {
        Map<String, Object> u = BackendServer.map(s.catalogue("user_template"));
        String id = s.newId();
        u.put("id", id);
        u.put("created_at", java.time.LocalDate.now().toString());
        u.put("mobile_no", mobile);
        u.put("countrycode", code);
        u.put("country_name", country);
        u.put("paid", false);
        u.put("verified", false);
        s.users.put(id, u);
        return u;
    }

    /** What the app is told about a user: every stored field but the secrets, and its membership. */
    static Map<String, Object> profile(BackendServer s, Map<String, Object> u) {
        Map<String, Object> p = new LinkedHashMap<>(u);
        p.remove("password");
        p.remove("verified");
        p.remove("reset");
        p.remove("paid");
        String type = Boolean.TRUE.equals(u.get("paid")) ? "paid" : "free";
        p.put("user_id", u.get("id"));
        p.put("membership_type", type);
        p.put("user_type", type);
        p.put("user_profile_pic", u.get("profile_pic"));
        try {
            // Due date: 280 days after the pregnancy start date the user gave.
            java.time.LocalDate due = java.time.LocalDate.parse(String.valueOf(u.get("preg_start_date"))).plusDays(280);
            long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due);
            p.put("delivery_date", due.toString());
            p.put("delivery_after", String.valueOf(Math.max(days, 0)));
            p.put("delivery_in_week", String.valueOf(Math.max(days, 0) / 7));
            p.put("delivery_in_month", String.valueOf(Math.max(days, 0) / 30));
            p.put("cur_month_of_preg", String.valueOf(Math.min(9, Math.max(1, (280 - days) / 30 + 1))));
        } catch (RuntimeException notGiven) {
            // no start date: the stored fields stand
        }
        p.put("mobile_number", u.get("mobile_no"));
        p.put("email_address", u.get("email"));
        p.put("premonth", p.get("cur_month_of_preg"));
        p.put("preg_month", p.get("cur_month_of_preg"));
        // A paid account needs a profile photo: verified once one is uploaded; else pending ("P") for
        // the two days' grace the paid home warns of ("1" or "2" left), counted from the day the
        // account became paid, and blocked ("N") once they have run out.
        boolean photo = !"".equals(String.valueOf(u.getOrDefault("profile_pic", "")));
        long left = u.get("paid_on") == null ? 0 : Math.max(0, 2 - java.time.temporal.ChronoUnit.DAYS.between(
                java.time.LocalDate.parse(String.valueOf(u.get("paid_on"))), java.time.LocalDate.now()));
        p.put("is_profile_pic_verified", photo ? "Y" : left > 0 ? "P" : "N");
        p.put("pp_remaining_days", String.valueOf(photo ? 0 : left));
        p.put("profile_updated_at", u.get("profile_updated_at")); // null until the profile is first saved
        p.put("total_notification", String.valueOf(unread(s, u)));
        p.put("notification_count", p.get("total_notification"));
        return p;
    }

    /** The profile as a record plus each field at the top level, as the screens read both. */
    static Map<String, Object> withProfile(BackendServer s, Map<String, Object> u, String message) {
        Map<String, Object> m = ok(message);
        Map<String, Object> p = profile(s, u);
        m.putAll(p);
        m.putAll(ok(message));
        m.put("record", p);
        m.put("data", p);
        return m;
    }

    private static Map<String, Object> userByMobile(BackendServer s, String mobile) {
        for (Map<String, Object> u : s.users.values()) {
            if (mobile.equals(u.get("mobile_no"))) return u;
        }
        return null;
    }

    private static boolean verified(Map<String, Object> u) {
        return u != null && Boolean.TRUE.equals(u.get("verified"));
    }

    private static void copyFields(Call c, Map<String, Object> u, String... keys) {
        for (String k : keys) {
            if (c.body.containsKey(k)) u.put(k, c.str(k));
        }
    }

    private static String mobileOf(Call c) {
        for (String k : new String[]{"username", "mobile_no", "new_mobile", "new_number"}) {
            if (!c.str(k).isEmpty()) return c.str(k);
        }
        return "";
    }

    static void register(BackendServer s) {
        // ---- Start and sign-in (no token yet) ----
        s.openRoute("api/app-config", c -> {
            Map<String, Object> m = ok("App config");
            m.put("record", s.appConfig.get("version"));
            m.put("flag", s.appConfig.get("flag"));
            m.put("youtube_api_key", s.appConfig.get("youtube_api_key"));
            return m;
        });
        s.openRoute("api/check-mobile", c -> {
            if (verified(userByMobile(s, c.str("mobile_no")))) {
                return error("This mobile number is already registered. Please login.");
            }
            Map<String, Object> m = ok("Mobile number available");
            m.put("pregency_json", s.catalogue("pregnancy_options"));
            return m;
        });
        s.openRoute("api/register", c -> {
            String mobile = c.str("mobile_no");
            // The first screen's form has no password: one is kept only where the form sends it.
            if (mobile.isEmpty()) return error("Mobile number is required");
            Map<String, Object> u = userByMobile(s, mobile);
            if (verified(u)) return error("This mobile number is already registered. Please login.");
            if (u == null) u = newUser(s, mobile, c.str("countrycode"), c.str("country_name"));
            if (!c.str("password").isEmpty()) u.put("password", c.str("password"));
            copyFields(c, u, "mother_name", "email", "language", "state_id", "state_name", "city_id",
                    "city_name", "pregnancy_status", "planning_month_of_preg", "preg_case_value", "countrycode",
                    "country_name");
            u.put("city", c.str("city_name"));
            u.put("device_id", c.str("device_id"));
            return ok("Registered. Please verify your mobile number.");
        });
        BackendServer.Route sendOtp = c -> {
            String mobile = mobileOf(c);
            Map<String, Object> u = userByMobile(s, mobile);
            String activity = c.str("activity");
            boolean signUp = activity.isEmpty() || activity.contains("Registration");
            if (u == null || (!signUp && !verified(u))) return error("This mobile number is not registered.");
            s.issueOtp(mobile, activity);
            Map<String, Object> m = ok("OTP sent to " + mobile);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("user_id", u.get("id"));
            // The support contacts shown beside the OTP entry.
            Map<String, Object> contact = BackendServer.map(s.catalogue("api/contact"));
            r.put("subs_no", contact.get("subs_no"));
            r.put("subs_email", contact.get("subs_email"));
            m.put("record", r);
            m.put("user_id", u.get("id"));
            return m;
        };
        s.openRoute("api/otp/send", sendOtp);
        s.openRoute("api/otp/whatsapp", sendOtp);
        s.openRoute("api/otp/verify", c -> {
            String mobile = mobileOf(c);
            if (mobile.isEmpty() && s.users.containsKey(c.str("user_id"))) {
                mobile = String.valueOf(s.users.get(c.str("user_id")).get("mobile_no"));
            }
            String[] pending = s.otps.get(mobile);
            Map<String, Object> u = userByMobile(s, mobile);
            if (u == null || pending == null || !pending[0].equals(c.str("otp"))) return error("Invalid OTP");
            s.otps.remove(mobile);
            u.put("verified", true);
            if (pending[1].contains("Forgot")) {
                u.put("reset", true);
                Map<String, Object> m = withProfile(s, u, "OTP verified");
                m.put("token", "");
                return m;
            }
            if (!c.str("device_id").isEmpty()) u.put("device_id", c.str("device_id"));
            Map<String, Object> m = withProfile(s, u, "OTP verified");
            m.put("token", s.issueToken(u));
            return m;
        });
        s.openRoute("api/login", c -> {
            Map<String, Object> u = userByMobile(s, c.str("username"));
            if (!verified(u)) return error("This mobile number is not registered.");
            if (!c.str("password").equals(u.get("password"))) return error("Invalid mobile number or password");
            boolean sameDevice = c.str("device_id").equals(u.get("device_id"));
            if (!sameDevice && s.tokens.containsValue(u.get("id"))) {
                Map<String, Object> m = error("You are logged in on another device.");
                m.put("status", "fault");
                return m;
            }
            // A login OTP is also issued for this device: the sign-up screen's login confirms with it.
            s.issueOtp(c.str("username"), "Login " + c.str("device_id"));
            Map<String, Object> m = withProfile(s, u, "Login successful");
            m.put("device_status", sameDevice ? "1" : "0");
            m.put("token", sameDevice ? s.issueToken(u) : "");
            return m;
        });
        s.openRoute("api/logout-previous-device", c -> {
            Map<String, Object> u = userByMobile(s, c.str("mobile_no"));
            if (u == null) return error("This mobile number is not registered.");
            s.revokeTokens((String) u.get("id"));
            Map<String, Object> m = ok("Logged out from the previous device");
            for (String k : new String[]{"language", "countrycode", "country_name"}) m.put(k, u.get(k));
            return m;
        });
        s.openRoute("api/password/set", c -> {
            Map<String, Object> u = s.users.get(c.str("user_id"));
            if (u == null || !Boolean.TRUE.equals(u.get("reset"))) return error("Please verify your mobile number first");
            if (c.str("password").isEmpty()) return error("Password is required");
            u.put("password", c.str("password"));
            u.remove("reset");
            s.revokeTokens((String) u.get("id"));
            return ok("Password updated");
        });
        s.openRoute("api/states", c -> {
            Map<String, Object> m = ok("States");
            m.put("state_json", s.catalogue("states"));
            return m;
        });
        s.openRoute("api/cities", c -> {
            Map<String, Object> m = ok("Cities");
            Object list = BackendServer.map(s.catalogue("cities")).get(c.str("state_id"));
            m.put("city_json", list == null ? new ArrayList<>() : list);
            return m;
        });
        s.openRoute("api/pregnancy-case/list", c -> content(s, c));
        s.openRoute("api/pregnancy-case/save", c -> updateByMobile(s, c, "preg_case_value"));
        s.openRoute("api/pregnancy-status/save", c -> updateByMobile(s, c, "pregnancy_status", "planning_month_of_preg"));
        s.openRoute("api/mobile/change", c -> {
            Map<String, Object> u = c.user != null ? c.user : userByMobile(s, c.str("old_mobile_no"));
            String mobile = mobileOf(c);
            if (u == null || mobile.isEmpty()) return error("Unknown user");
            if (userByMobile(s, mobile) != null) return error("This mobile number is already registered.");
            if (c.user == null && !verified(u)) {
                u.put("mobile_no", mobile);
                s.issueOtp(mobile, "Send Otp Registration");
            } else {
                s.issueOtp(mobile, "Change Mobile " + u.get("id"));
            }
            Map<String, Object> m = ok("OTP sent to " + mobile);
            m.put("alert_message", "Enter the OTP sent to " + mobile);
            return m;
        });
        // Activity logs: written before sign-in too (device logs), each returning its id.
        s.openRoute("api/activity-log/start", c -> {
            Map<String, Object> old = s.find("api/activity-log/start", c.str("activity_id"));
            if (old != null) return closeLog(c, old);
            Map<String, Object> m = ok("Activity logged");
            m.put("activity_id", s.store(c.path, c.user, new LinkedHashMap<>(c.body)));
            return m;
        });
        s.openRoute("api/activity-log/end", c -> {
            Map<String, Object> old = s.find("api/activity-log/start", c.str("activity_id"));
            if (old == null) return error("Unknown activity");
            return closeLog(c, old);
        });

        // ---- The signed-in user ----
        s.route("api/logout", c -> {
            s.tokens.remove(c.token);
            Map<String, Object> m = ok("Logged out");
            m.put("language", c.user.get("language"));
            return m;
        });
        s.route("api/password/change", c -> {
            if (!c.str("current_password").equals(c.user.get("password"))) return error("Current password is wrong");
            if (c.str("password").isEmpty() || !c.str("password").equals(c.str("password_confirmation"))) {
                return error("Passwords do not match");
            }
            c.user.put("password", c.str("password"));
            return ok("Password changed");
        });
        for (String p : new String[]{"api/profile", "api/pregnancy-status/list", "api/user-status"}) {
            s.route(p, c -> withProfile(s, c.user, "Profile"));
        }
        s.route("api/profile/pregnancy-month", c -> {
            // The profile with its current month, and the months (1 to 9) the change dialog offers.
            // premonth is the day the next month begins (start date + 30 days a month, "" without a
            // start date); while it is ahead, the dialog shows the message, the current month.
            Map<String, Object> m = withProfile(s, c.user, "Profile");
            m.put("current_month", m.get("cur_month_of_preg"));
            m.put("message", m.get("current_month"));
            try {
                java.time.LocalDate start = java.time.LocalDate.parse(String.valueOf(c.user.get("preg_start_date")),
                        java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
                m.put("premonth", start.plusDays(30L * Integer.parseInt(String.valueOf(m.get("current_month")))).toString());
            } catch (RuntimeException noStartOrMonth) {
                m.put("premonth", "");
            }
            m.put("alert_message", "Pick your month and the first day of your last period.");
            m.put("lock", "N");
            List<Map<String, Object>> months = new ArrayList<>();
            for (int i = 1; i <= 9; i++) {
                Map<String, Object> month = new LinkedHashMap<>();
                month.put("month", String.valueOf(i));
                months.add(month);
            }
            m.put("plan_month", months);
            return m;
        });
        for (String p : new String[]{"api/profile/full", "api/profile/father", "api/profile/doctor"}) {
            // These hand the profile as a one-element list.
            s.route(p, c -> {
                Map<String, Object> m = withProfile(s, c.user, "Profile");
                m.put("data", java.util.Collections.singletonList(m.get("record")));
                m.put("status", "SUCCESS"); // the profile screen reads these answers in upper case
                return m;
            });
        }
        for (String p : new String[]{"api/profile/update", "api/profile/father/update", "api/profile/doctor/update",
                "api/profile/pregnancy-month/update", "api/profile/birth-details", "api/profile/email", "api/language",
                "api/device-token", "api/welcome-video"}) {
            s.route(p, c -> {
                for (Map.Entry<String, Object> e : c.body.entrySet()) {
                    if (!e.getKey().matches("user_id|id|password|paid|paid_on|verified|reset|membership_type|user_type")) {
                        c.user.put(e.getKey().equals("email_address") ? "email" : e.getKey(), String.valueOf(e.getValue()));
                    }
                }
                if (p.matches("api/profile/(father/|doctor/)?update")) c.user.put("profile_updated_at", java.time.LocalDate.now().toString());
                Map<String, Object> m = withProfile(s, c.user, "Updated");
                if (p.matches("api/profile/(father/|doctor/)?update")) m.put("status", "SUCCESS");
                return m;
            });
        }
        // The OTP screen sets the email before sign-in, by mobile number.
        s.openRoute("api/profile/email", c -> {
            if (c.user == null) return updateByMobile(s, c, "email");
            c.user.put("email", c.str("email"));
            return withProfile(s, c.user, "Updated");
        });
        s.route("api/mobile/current", c -> {
            // The number the OTP goes to, with the texts of the confirm step.
            Map<String, Object> m = withProfile(s, c.user, "Current number");
            m.put("alert_msg", "Is " + c.user.get("mobile_no") + " your current number?");
            m.put("yes_msg", "Yes, send the OTP");
            return m;
        });
        s.route("api/mobile/change/verify", c -> {
            String[] pending = s.otps.get(c.str("new_mobile"));
            if (pending == null || !pending[0].equals(c.str("otp")) || !pending[1].equals("Change Mobile " + c.user.get("id"))) {
                return error("Invalid OTP");
            }
            s.otps.remove(c.str("new_mobile"));
            c.user.put("mobile_no", c.str("new_mobile"));
            Map<String, Object> m = withProfile(s, c.user, "Mobile number changed");
            m.put("status", "SUCCESS");
            return m;
        });
        s.route("api/otp/send-user", c -> {
            s.issueOtp((String) c.user.get("mobile_no"), "Verify " + c.user.get("id"));
            return ok("OTP sent");
        });
        s.route("api/otp/verify-user", c -> {
            String mobile = (String) c.user.get("mobile_no");
            String[] pending = s.otps.get(mobile);
            // The code is matched to the user the app names by user_id.
            if (pending == null || !pending[0].equals(c.str("otp")) || !c.user.get("id").equals(c.str("user_id"))) return error("Invalid OTP");
            s.otps.remove(mobile);
            c.user.put("device_id", s.tokenDevices.get(c.token)); // the account is now bound to this phone
            c.user.remove("admin_auto_verify"); // and its number verified: the home no longer asks for it
            return ok("OTP verified");
        });
        s.route("api/device-lock/direct", c -> onBoundDevice(s, c) ? ok("Welcome back")
                : error("Your account is bound to another phone. Verify this phone first."));
        s.route("api/device-lock/status", c -> {
            // A phone other than the one the account is bound to must verify itself by OTP.
            Map<String, Object> m = content(s, c);
            boolean bound = onBoundDevice(s, c);
            m.put("is_direct", bound ? "Y" : "N");
            m.put("is_verify", bound ? "N" : "Y");
            m.putAll(ok(bound ? "This phone is the one your account is bound to."
                    : "Your account is bound to another phone. Verify this phone with the OTP sent to your registered number."));
            return m;
        });
        s.route("api/profile/delete", c -> {
            s.users.remove(c.user.get("id"));
            s.revokeTokens((String) c.user.get("id"));
            Map<String, Object> m = ok("Account deleted");
            m.put("status", "SUCCESS");
            return m;
        });
        s.route("api/home", c -> {
            Map<String, Object> m = content(s, c);
            // The home's awards row: the awards that api/awards lists, each by its image.
            List<Map<String, Object>> awards = new ArrayList<>();
            for (Object a : (List<?>) BackendServer.map(s.catalogue("api/awards")).get("records")) {
                awards.add(Map.of("img", BackendServer.map(a).get("image")));
            }
            m.put("awards", awards);
            m.putAll(profile(s, c.user));
            m.putAll(ok("Home"));
            return m;
        });

        s.route("api/preconceive/details", c -> {
            // The preconception topics, with the Garbhadhaan features, banners, upcoming lives and
            // workshop texts that the same screen shows beside them.
            Map<String, Object> topics = content(s, c);
            c.path = "api/garbhadhaan";
            Map<String, Object> m = content(s, c);
            m.putAll(topics);
            return m;
        });
        s.route("api/preconceive/plan", c -> {
            // The plans, with the episodes of the plan asked for (the first plan when none is).
            Map<String, Object> m = content(s, c);
            String id = c.str("preconceive_plan_id");
            Map<String, Object> plan = id.isEmpty() ? BackendServer.map(((List<?>) m.get("records")).get(0)) : pick(s, c.path, "records", id);
            if (plan == null) return error("Unknown plan");
            m.put("preconceive_episodes", plan.get("preconceive_episodes"));
            return m;
        });

        s.route("api/workshop/plans", c -> {
            // Each plan with its 18% GST, running from the month asked for (see fromMonth). The plan
            // the body's type picks (the full plan when none) is the answer's info, with its total.
            Map<String, Object> m = BackendServer.map(fromMonth(content(s, c), month(s, c)));
            for (String k : new String[]{"basic_plan", "aavhaan_plan", "full_plan", "month_plan"}) {
                Map<String, Object> p = BackendServer.map(m.get(k));
                p.put("gst", String.valueOf(Math.round(Long.parseLong(String.valueOf(p.get("plan_price"))) * 0.18)));
            }
            Map<String, Object> plan = BackendServer.map(m.get(c.str("type").matches("basic|aavhaan") ? c.str("type") + "_plan" : "full_plan"));
            long price = Long.parseLong(String.valueOf(plan.get("plan_price")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("start_month", plan.get("start_month"));
            info.put("end_month", plan.get("end_month"));
            info.put("fullPlanPrice_id", plan.get("plan_id"));
            info.put("fullPlanMonth", plan.get("plan_months"));
            info.put("fullPlanPrice", plan.get("cut_price"));
            info.put("fullPlanPriceDiscount", plan.get("plan_price"));
            info.put("gst_status", "1");
            info.put("gst", String.valueOf(price + Long.parseLong(String.valueOf(plan.get("gst")))));
            info.put("other", Map.of("percentage", plan.get("discount_percent")));
            m.put("info", info);
            return m;
        });

        // ---- Notifications, with each user's read state ----
        s.route("api/notifications", c -> {
            Map<String, Object> m = ok("Notifications");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> n : notifications(s)) {
                Map<String, Object> r = new LinkedHashMap<>(n);
                r.put("nid", n.get("id"));
                r.put("status", readBy(s, c.user, n.get("id")) ? "R" : "U");
                list.add(r);
            }
            m.put("records", list);
            m.put("total_notification", String.valueOf(unread(s, c.user)));
            return m;
        });
        s.route("api/notifications/read", c -> {
            if (!readBy(s, c.user, c.str("notification_id"))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("notification_id", c.str("notification_id"));
                s.store("read", c.user, r);
            }
            Map<String, Object> m = ok("Notification read");
            m.put("total_notification", String.valueOf(unread(s, c.user)));
            return m;
        });

        // ---- Uploads (multipart) ----
        s.route("api/profile/picture", c -> {
            Map<String, Object> f = upload(s, c);
            if (f == null) return error("No picture received");
            c.user.put("profile_pic", f.get("url"));
            c.user.put("profile_image", f.get("url"));
            Map<String, Object> m = ok("Profile picture updated");
            m.put("status", "SUCCESS");
            m.put("profile_pic", f.get("url"));
            return m;
        });
        s.route("api/upload-media", c -> {
            Map<String, Object> f = upload(s, c);
            if (f == null) return error("No file received");
            Map<String, Object> m = ok("File uploaded");
            m.put("file", f.get("url"));
            return m;
        });

        // ---- Records that are stored, and updated when the answer's id comes back ----
        String[][] stored = {
                {"api/tracking/video", "id"}, {"api/tracking/audio", "id"}, {"api/tracking/trial-video", "id"},
                {"api/video-history", "video_history_id"}, {"api/downloads/activity", "downloadActivityId"},
                {"api/downloads/watch-time", "downloadActivityId", "api/downloads/activity"}, {"api/notifications/activity", "notificationActivityId"},
                {"api/notifications/watch-time", "notificationActivityId", "api/notifications/activity"}, {"api/zoom/join", "zoomActivityId"},
                {"api/zoom/leave", "zoomActivityId", "api/zoom/join"}, {"api/zoom/status", "zoomActivityId", "api/zoom/join"},
                {"api/vjs/watch-history", "insert_id"}, {"api/workshop/watch-history", "insert_id"},
                {"api/trial/history", "trial_course_history_id"}, {"api/explainer/watch-time", "id"},
                {"api/feedback", "id"}, {"api/report-problem", "id"}, {"api/otp/help", "id"},
                {"api/live-sessions/reminder", "id"}, {"api/slot-booking", "id"}, {"api/explainer/book", "id"},
                {"api/explainer/join", "id"}, {"api/preconceive/slot-booking", "id"}, {"api/preconceive/question", "id"},
                {"api/preconceive/answer", "id"}, {"api/preconceive/conceive", "id"}, {"api/bal-sanskar/booking", "id"},
                {"api/kundli/registration", "id"}, {"api/device-lock/complaint", "id"}, {"api/activity-log/popup", "id"},
                {"api/activity-log/plan", "id"}, {"api/user-type", "id"},
                {"api/workshop/yes-tap", "id"}};
        for (String[] r : stored) {
            s.route(r[0], c -> storeOrUpdate(s, c, r[1], r.length > 2 ? r[2] : r[0]));
        }
        // The pricing OTP: issued to the user who asks (our team reads it out; nothing is sent), then checked.
        s.route("api/pricing/otp", c -> {
            s.issueOtp((String) c.user.get("mobile_no"), "Pricing " + c.user.get("id"));
            return content(s, c);
        });
        s.route("api/pricing/otp/verify", c -> {
            String mobile = (String) c.user.get("mobile_no");
            String[] pending = s.otps.get(mobile);
            if (pending == null || !pending[0].equals(c.str("pricing_otp")) || !pending[1].equals("Pricing " + c.user.get("id"))) {
                return error("Invalid OTP");
            }
            s.otps.remove(mobile);
            return ok("OTP verified");
        });
        // OTP help is asked from the OTP screen, before sign-in.
        s.openRoute("api/otp/help", c -> storeOrUpdate(s, c, "id", c.path));
        s.route("api/episodes/play", c -> {
            // Starts a watch history entry and hands back where the episode's media is served.
            Map<String, Object> m = storeOrUpdate(s, c, "video_history_id", c.path);
            m.put("record", s.url("media/" + c.str("jw_media_id")));
            return m;
        });
        s.route("api/media", c -> {
            // The playable source of a media id is where the server serves that media.
            Map<String, Object> m = content(s, c);
            m.put("record", s.url("media/" + c.str("jw_media_id")));
            return m;
        });
        for (String p : new String[]{"api/music", "api/music/isht"}) {
            s.route(p, c -> {
                // The list the type asks for (rag or vaidik; the isht list has its own endpoint) in
                // the month asked for: two of its tracks, taken in turn by month, with ids of month,
                // list and place (month 4's first raag: 411), the first open and the second for paid
                // users. Each track is served where the server keeps its media, by the track's id.
                Map<String, Object> m = content(s, c);
                String key = p.endsWith("isht") ? "music" : c.str("type").equals("vaidik") ? "vaidik" : "rag";
                List<?> all = (List<?>) m.remove(key);
                m.remove(key.equals("rag") ? "vaidik" : "rag");
                int month = month(s, c);
                List<Object> tracks = new ArrayList<>();
                for (int n = 1; n <= 2; n++) {
                    Map<String, Object> t = BackendServer.map(all.get((month + n - 2) % all.size()));
                    t.put("id", month + "" + (List.of("rag", "vaidik", "music").indexOf(key) + 1) + n);
                    t.put("lock", n == 1 ? "N" : "Y");
                    t.put("audio_url", s.url("media/audio-" + t.get("id") + ".mp3"));
                    tracks.add(t);
                }
                unlock(tracks, Boolean.TRUE.equals(c.user.get("paid")));
                m.put(key, tracks);
                return m;
            });
        }
        s.route("api/explainer/slot-status", c -> {
            Map<String, Object> m = ok("Slot status");
            List<Map<String, Object>> booked = mine(s, c.user, "api/explainer/book");
            booked.addAll(mine(s, c.user, "api/explainer/join"));
            m.put("slot_status", booked.isEmpty() ? "no" : "yes");
            return m;
        });
        s.route("api/workshop/status", c -> {
            Map<String, Object> m = ok("Workshop status");
            m.put("workshop_status", mine(s, c.user, "api/workshop/yes-tap").isEmpty() ? "no" : "workshop");
            return m;
        });
        s.route("api/plan-month", c -> {
            Map<String, Object> m = ok("Plan month");
            Map<String, Object> p = profile(s, c.user);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("cur_month_of_preg", p.get("cur_month_of_preg"));
            // The month of her plan that the screens show and pass on as the month: a paid user's
            // current month (or the month asked for); "0" while she has no plan.
            r.put("plan_month", Boolean.TRUE.equals(c.user.get("paid")) ? String.valueOf(month(s, c)) : "0");
            m.put("records", r);
            return m;
        });
        s.route("api/daily-activities", c -> {
            // The report tab: the same page of the user's listening and watching so far.
            Map<String, Object> m = ok("Daily activities");
            m.put("url", s.url("pages/progress/" + c.user.get("id")));
            return m;
        });
        s.route("api/progress", c -> {
            // A record for each month the app tracked the user's watching or listening: its first to
            // last tracked day, and that month's page.
            Map<String, Map<String, Object>> months = new java.util.TreeMap<>();
            List<Map<String, Object>> tracked = tracked(s, c.user, "api/tracking/video", "");
            tracked.addAll(tracked(s, c.user, "api/tracking/audio", ""));
            for (Map<String, Object> t : tracked) {
                String day = String.valueOf(t.get("created_at")).substring(0, 10);
                Map<String, Object> r = months.computeIfAbsent(day.substring(0, 7), k -> new LinkedHashMap<>());
                if (day.compareTo(String.valueOf(r.getOrDefault("from_date", day))) <= 0) r.put("from_date", day);
                if (day.compareTo(String.valueOf(r.getOrDefault("to_date", day))) >= 0) r.put("to_date", day);
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : months.entrySet()) {
                e.getValue().put("id", e.getKey());
                e.getValue().put("url", s.url("pages/progress/" + c.user.get("id") + "/" + e.getKey()));
                list.add(e.getValue());
            }
            Map<String, Object> m = ok(list.isEmpty() ? "No progress yet" : "Progress");
            m.put("record", list);
            return m;
        });

        // ---- Refer and earn: each user's own code, and what purchases made with it earn ----
        s.route("api/refer-earn", c -> {
            Map<String, Object> m = content(s, c);
            long total = 0;
            for (Map<String, Object> r : referrals(s, c.user)) total += Long.parseLong((String) r.get("refund_amt"));
            m.put("coupon_id", c.user.get("id"));
            m.put("rcode", referCode(c.user));
            m.put("total_earn", String.valueOf(total));
            return m;
        });
        s.route("api/refer-earn/list", c -> {
            Map<String, Object> m = ok("Earnings");
            m.put("records", referrals(s, c.user));
            return m;
        });

        // ---- Instalments: only a user who paid by instalments (a verified one) is reminded of the next ----
        for (String p : new String[]{"api/payment/installments", "api/dashboard/user-data"}) {
            s.route(p, c -> {
                List<Map<String, Object>> paid = new ArrayList<>();
                for (Map<String, Object> pay : mine(s, c.user, "payments")) {
                    if ("Y".equals(pay.get("verified")) && !"".equals(pay.getOrDefault("installment_id", ""))) paid.add(pay);
                }
                Map<String, Object> m = s.catalogue(p) instanceof Map ? content(s, c) : new LinkedHashMap<>();
                if (paid.isEmpty()) {
                    m.putAll(error("No instalments due"));
                    return m;
                }
                Map<String, Object> last = paid.get(paid.size() - 1);
                m.putAll(ok("You have paid " + paid.size() + " instalment(s) of plan " + last.get("installment_id") + ", the last on "
                        + String.valueOf(last.get("created_at")).substring(0, 10) + ". Please pay the next one to keep your plan."));
                m.put("title", "Instalment due");
                return m;
            });
        }

        // ---- Payments: orders are made, but no gateway answers, so nothing verifies ----
        for (String p : new String[]{"api/payment/create-order", "api/workshop/order", "api/payment/easypay-token"}) {
            s.route(p, c -> {
                Map<String, Object> order = new LinkedHashMap<>(c.body);
                order.put("state", "created");
                String id = s.store("orders", c.user, order);
                Map<String, Object> m = ok("Order created");
                m.put("order_id", "order_" + id);
                m.put("workshop_id", c.str("workshop_id"));
                m.put("cust_id", c.user.get("id"));
                m.put("payment_options", "Both");
                m.put("token", "order_" + id);
                m.put("currency", c.body.getOrDefault("currency", "INR"));
                m.put("amount", c.body.getOrDefault("original_price", ""));
                m.put("order_number", "order_" + id);
                // Gateway settings: none is configured here, so the gateways' stand-ins answer unpaid.
                for (String k : new String[]{"razorpay_id", "api_secret_key", "crn", "rid", "return_url",
                        "EASYPAY_API_SIGNATURE", "EASYPAY_CID", "EASYPAY_SECRET_KEY"}) {
                    m.put(k, "");
                }
                return m;
            });
        }
        for (String p : new String[]{"api/payment/currency", "api/workshop/currency"}) {
            s.route(p, c -> {
                Map<String, Object> m = ok("Currency");
                m.put("currency", c.body.getOrDefault("currency", "INR"));
                m.put("amount", c.body.getOrDefault("original_price", ""));
                return m;
            });
        }
        s.route("api/payment/paytm-checksum", c -> {
            Map<String, Object> m = ok("Checksum");
            byte[] d = MessageDigest.getInstance("SHA-256").digest(Json.write(c.body).getBytes(StandardCharsets.UTF_8));
            StringBuilder h = new StringBuilder();
            for (byte b : d) h.append(String.format("%02x", b));
            m.put("CHECKSUMHASH", h.toString());
            m.put("checksum", h.toString());
            m.put("ORDER_ID", c.str("ORDER_ID"));
            return m;
        });
        for (String p : new String[]{"api/workshop/razorpay-verify", "api/workshop/booking", "api/payment/installment",
                "api/payment/easypay-verify", "api/payment/easypay-status", "api/payment/easypay"}) {
            s.route(p, c -> {
                Map<String, Object> attempt = new LinkedHashMap<>(c.body);
                attempt.put("verified", "N");
                s.store("payments", c.user, attempt);
                Map<String, Object> m = error("Payment could not be verified");
                m.put("status", "failed");
                return m;
            });
        }

        // ---- Transactions: only payments that verified, so none in a run ----
        for (String p : new String[]{"api/transactions", "api/transactions/plan", "api/transactions/payment",
                "api/transactions/plan-types", "api/transactions/receipt", "api/transactions/invoice"}) {
            s.route(p, c -> {
                List<Object> done = new ArrayList<>();
                for (Map<String, Object> pay : mine(s, c.user, "payments")) {
                    if ("Y".equals(pay.get("verified"))) done.add(pay);
                }
                Map<String, Object> m = ok(done.isEmpty() ? "No transactions" : "Transactions");
                // Which kinds of plan the user has bought (Y/N), by each verified payment's type.
                for (String kind : new String[]{"preconceive", "garbh_sanskar", "kundali", "baal_sanskar"}) {
                    boolean bought = false;
                    for (Object pay : done) bought |= kind.equals(BackendServer.map(pay).get("type"));
                    m.put(kind, bought ? "Y" : "N");
                }
                m.put("records", done);
                m.put("record", done);
                if (p.endsWith("/invoice") || p.endsWith("/payment")) {
                    // One payment's details with its invoice, which needs a verified payment.
                    if (done.isEmpty()) return error("No transactions");
                    Map<String, Object> last = BackendServer.map(done.get(done.size() - 1));
                    last.put("invoice", s.url("pages/invoice/" + last.get("id")));
                    m.put("record", last);
                }
                return m;
            });
        }

        // ---- Prices: a plan's price with GST, less a known coupon's discount ----
        for (String p : new String[]{"api/pricing/summary", "api/pricing/summary/2", "api/pricing/summary/3",
                "api/pricing/summary/5", "api/pricing/summary/7", "api/simantonnayana/price"}) {
            s.route(p, c -> price(s, c, null));
        }
        for (String p : new String[]{"api/pricing/coupon", "api/pricing/coupon/2", "api/pricing/coupon/3",
                "api/pricing/coupon/5", "api/simantonnayana/coupon"}) {
            s.route(p, c -> {
                Object pct = BackendServer.map(s.catalogue("coupons")).get(c.str("coupon_code").toUpperCase());
                return pct == null ? error("Invalid coupon code") : price(s, c, ((Number) pct).longValue());
            });
        }

        // ---- Live sessions: live, upcoming or past by their start time against now ----
        s.route("api/live-sessions", c -> {
            List<Object> live = new ArrayList<>(), upcoming = new ArrayList<>(), past = new ArrayList<>();
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            List<Object> sessions = new ArrayList<>((List<?>) BackendServer.map(content(s, c)).get("sessions"));
            sessions.addAll(s.records("live-sessions"));
            for (Object o : sessions) {
                java.time.LocalDateTime start = java.time.LocalDateTime.parse(
                        String.valueOf(BackendServer.map(o).get("start_date")).replace(' ', 'T'));
                List<Object> bucket = now.isBefore(start) ? upcoming : now.isBefore(start.plusHours(1)) ? live : past;
                bucket.add(o);
                // A session that has ended is recorded: its recording is served under the session's id.
                if (bucket == past && String.valueOf(BackendServer.map(o).get("yt_media_id")).isEmpty()) {
                    BackendServer.map(o).put("yt_media_id", "live-" + BackendServer.map(o).get("id"));
                }
            }
            String type = c.str("type");
            List<Object> list = type.equals("live_now") ? live : type.equals("past_live") ? past : upcoming;
            String key = type.equals("upcoming_live") ? "upcoming_live" : "live_video";
            Map<String, Object> m = ok("Live sessions");
            if (type.isEmpty()) {
                m.put("all_upcomings", upcoming);
                m.put("upcoming_live", upcoming.isEmpty() ? noSession() : upcoming.get(0));
                m.put("past_live", past.isEmpty() ? noSession() : past.get(past.size() - 1));
                m.put("live_now", live.isEmpty() ? noSession() : live.get(0));
            } else if (list.isEmpty()) {
                m = error("No session");
                m.put(key, noSession());
            } else {
                m.put(key, type.equals("live_now") ? list.get(0) : list);
            }
            return m;
        });

        s.route("api/kundli/plans", c -> {
            // The plans, with the user's last kundli order (if any) to fill the form again.
            Map<String, Object> m = content(s, c);
            List<Map<String, Object>> orders = mine(s, c.user, "api/kundli/registration");
            m.put("kundlyOrder_status", orders.isEmpty() ? "N" : "Y");
            if (!orders.isEmpty()) {
                Map<String, Object> o = new LinkedHashMap<>(orders.get(orders.size() - 1));
                o.put("kundly_plan_id", o.get("plan_id"));
                o.put("dot", o.get("birth_time"));
                o.put("status", "pending");
                for (String k : new String[]{"dob", "gender", "name", "birth_place", "birth_day", "not_sure"}) o.putIfAbsent(k, "");
                m.put("kundlyOrder", o);
            }
            return m;
        });
        // Until the user has registered a kundli, the pricing screen shows the registration form
        // first and the Jyotish details send the user to it.
        s.route("api/kundli/status", c -> {
            Map<String, Object> m = content(s, c);
            BackendServer.map(m.get("result")).put("first_show", mine(s, c.user, "api/kundli/registration").isEmpty() ? "Y" : "N");
            return m;
        });
        s.route("api/jyotish/details", c -> {
            Map<String, Object> m = content(s, c);
            m.put("form_status", mine(s, c.user, "api/kundli/registration").isEmpty() ? "no" : "yes");
            return m;
        });
        s.route("api/workshop/pricing", c -> {
            // The workshop, registered once the user has a verified booking of it.
            Map<String, Object> m = content(s, c);
            boolean booked = false;
            for (Map<String, Object> pay : mine(s, c.user, "payments")) {
                booked |= "Y".equals(pay.get("verified")) && m.get("workshop_id").equals(pay.get("workshop_id"));
            }
            m.put("registered", booked ? "Y" : "N");
            return m;
        });
        s.route("api/bal-sanskar/plan", c -> {
            // The plan, with the details of the user's last booking (if any) to fill the form again.
            Map<String, Object> m = content(s, c);
            List<Map<String, Object>> bookings = mine(s, c.user, "api/bal-sanskar/booking");
            for (String k : new String[]{"birth_date", "birth_time", "birth_place", "gender", "gotra", "caste", "mother_name", "father_name"}) {
                m.put(k, bookings.isEmpty() ? m.getOrDefault(k, "") : bookings.get(bookings.size() - 1).getOrDefault(k, ""));
            }
            return m;
        });

        // ---- Content chosen and shaped by the request: its month, id or type ----
        for (String p : new String[]{"api/dashboard/month-details", "api/dashboard/month-courses", "api/home/paid"}) {
            s.route(p, c -> {
                // The month asked for (else the user's month) with its courses.
                Map<String, Object> m = content(s, c);
                m.put("preg_month", String.valueOf(month(s, c)));
                m.put("course", courses(s, month(s, c)));
                // The user's plan: the package the user's record holds (as login gives it) and the
                // month of it shown here, as api/plan-month counts it.
                Map<String, Object> plan = new LinkedHashMap<>();
                plan.put("plan_id", c.user.get("my_plan"));
                plan.put("plan_month", Boolean.TRUE.equals(c.user.get("paid")) ? String.valueOf(month(s, c)) : "0");
                m.put("plan", plan);
                return m;
            });
        }
        s.route("api/dashboard", c -> {
            // The free course home, with the courses of the user's month.
            Map<String, Object> m = content(s, c);
            BackendServer.map(m.get("data")).put("course", courses(s, month(s, c)));
            return m;
        });
        for (String p : new String[]{"api/episodes", "api/episodes/details"}) {
            s.route(p, c -> {
                // The episodes of a course, whose id is its month and kind (see courses), made from
                // the catalogue's episode template: the first one open, the others for paid users.
                String id = c.str("media_id");
                List<?> kinds = (List<?>) s.catalogue("courses");
                if (!id.matches("[1-9][1-9]") || id.charAt(1) - '0' > kinds.size()
                        || !runs(BackendServer.map(kinds.get(id.charAt(1) - '1')), id.charAt(0) - '0')) return error("Unknown course");
                Map<String, Object> values = BackendServer.map(kinds.get(id.charAt(1) - '1'));
                values.put("course_month", id.substring(0, 1));
                c.path = "api/episodes"; // a single episode's details are its course's episodes too
                Map<String, Object> m = content(s, c);
                Object template = m.remove("episode");
                List<Object> episodes = new ArrayList<>();
                for (int n = 1; n <= episodes(values, id.charAt(0) - '0'); n++) {
                    values.put("n", n);
                    values.put("media", id + n);
                    Map<String, Object> e = BackendServer.map(fill(Json.copy(template), values));
                    if (n == 1) {
                        e.put("is_locked", "N");
                        e.put("lock_msg", "");
                    }
                    episodes.add(e);
                }
                fill(m, values);
                m.put("record", episodes);
                unlock(m, Boolean.TRUE.equals(c.user.get("paid")));
                return m;
            });
        }
        String[][] details = {
                // answer path, list path, list key, the call's id field, where the record goes
                // ("" the top, "-" nowhere: it only fills the templates)
                {"api/free-gs/episodes", "api/free-gs/courses", "data", "media_id", "data"},
                {"api/bal-sanskar/detail", "api/bal-sanskar/list", "record", "id", ""},
                {"api/preconceive/feature", "api/preconceive/feature", "features", "feature_id", ""},
                {"api/trial/course", "api/trial/courses", "krishnayatan", "trial_course_id", "-"}};
        for (String[] d : details) {
            s.route(d[0], c -> {
                // One record of a list, by the id asked for: its fields fill the entry's templates
                // and are answered with it.
                Map<String, Object> rec = pick(s, d[1], d[2], c.str(d[3]));
                if (rec == null) return error("Not found");
                Map<String, Object> m = content(s, c);
                fill(m, rec);
                if (!d[4].equals("-")) (d[4].isEmpty() ? m : BackendServer.map(m.get(d[4]))).putAll(rec);
                return m;
            });
        }
        for (String p : new String[]{"api/experiences", "api/team"}) {
            s.route(p, c -> {
                // The experiences (video or image) or the team (team or jyotish) of the type asked for.
                Map<String, Object> m = content(s, c);
                ((List<?>) m.get("records")).removeIf(r -> !c.str("type").equals(BackendServer.map(r).get("type")));
                return m;
            });
        }
        for (String p : new String[]{"api/explainer/plans", "api/packages/features",
                "api/packages/features-seven-eight", "api/packages/plan-features"}) {
            s.route(p, c -> {
                // The plans from the month asked for; a picked length (plan_month) sets how long they run.
                Map<String, Object> m = BackendServer.map(fromMonth(content(s, c), month(s, c)));
                if (c.str("plan_month").matches("[1-9]")) ofLength(m, Integer.parseInt(c.str("plan_month")));
                // The user's price summary charges what this answer priced each plan at.
                if (c.user != null) c.user.put("picked_prices", pricesOf(m, new LinkedHashMap<>()));
                return m;
            });
        }
        for (String p : new String[]{"api/packages/plans", "api/packages/plans-seven-eight"}) {
            s.route(p, c -> {
                // The plans that can run from the month asked for to month 9: one row for each
                // length that is left once each plan ends by month 9, of the lengths the list
                // draws (PlanListPackageFiveAdapter: 2 to 7 and 9 months).
                Map<String, Object> m = content(s, c);
                List<Object> plans = new ArrayList<>();
                java.util.Set<Object> lengths = new java.util.HashSet<>();
                for (Object plan : (List<?>) fromMonth(m.get("records"), month(s, c))) {
                    Object months = BackendServer.map(plan).get("months");
                    if (String.valueOf(months).matches("[2-79]") && lengths.add(months)) plans.add(plan);
                }
                m.put("records", plans);
                return m;
            });
        }
        s.route("api/pricing/pregnancy-month", c -> {
            // The pregnancy's start date from the month the mother is in (30 days a month) and the
            // day of that month; the planning stage (month 0) starts today.
            if (!c.str("preg_month").matches("[0-9]") || !c.str("preg_day").matches("[1-9]|[12][0-9]|3[01]")) {
                return error("Please select the month and days");
            }
            long days = Math.max(0, (Integer.parseInt(c.str("preg_month")) - 1) * 30L + Integer.parseInt(c.str("preg_day")) - 1);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("pre_strt_date", java.time.LocalDate.now().minusDays(days).toString());
            Map<String, Object> m = ok("Pregnancy start date");
            m.put("result", r);
            return m;
        });
        s.route("api/trial/courses", c -> {
            // The day of the user's trial, counted from the day the user joined; the recorded
            // session opens from the second day.
            Map<String, Object> m = content(s, c);
            long day = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(String.valueOf(c.user.get("created_at"))),
                    java.time.LocalDate.now()) + 1;
            m.put("days", String.valueOf(day));
            m.put("pre_lock", day < 2 ? "yes" : "no");
            return m;
        });
        s.route("api/workshop/content", c -> {
            // Each day of the workshop is recorded once past, live on its date, and still to come
            // ("workshop") before it.
            Map<String, Object> m = content(s, c);
            java.time.LocalDate first = java.time.LocalDate.parse(String.valueOf(m.get("workshop_date_time")));
            for (Object o : (List<?>) m.get("data")) {
                Map<String, Object> day = BackendServer.map(o);
                int when = first.plusDays(Long.parseLong(String.valueOf(day.get("day"))) - 1).compareTo(java.time.LocalDate.now());
                day.put("status", when < 0 ? "recorded" : when == 0 ? "live" : "workshop");
            }
            return m;
        });

        // ---- Content lists from the catalogue ----
        for (String key : s.catalogueKeys()) {
            if (key.startsWith("api/") && !s.hasRoute(key)) s.route(key, c -> content(s, c));
        }
    }

    /** The price record of the plan in the body: amount, GST at 18%, total, and any coupon saving. */
    private static Map<String, Object> price(BackendServer s, Call c, Long couponPercent) {
        Map<String, Object> prices = BackendServer.map(s.catalogue("plan_prices"));
        Object base = prices.get(c.str("sub_plan_id"));
        if (base == null && c.user != null) base = BackendServer.map(c.user.getOrDefault("picked_prices", prices)).get(c.str("plan_id"));
        if (base == null) base = prices.get(c.str("plan_id"));
        if (base == null) return error("Unknown plan");
        long amount = ((Number) base).longValue();
        long save = couponPercent == null ? 0 : amount * couponPercent / 100;
        long gst = Math.round((amount - save) * 0.18);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("amount", String.valueOf(amount));
        r.put("plan_price", String.valueOf(amount));
        r.put("you_save", String.valueOf(save));
        r.put("gst", String.valueOf(gst));
        r.put("total", String.valueOf(amount - save + gst));
        if (couponPercent != null) {
            r.put("coupon_id", c.str("coupon_code").toUpperCase());
            r.put("coupon_code", c.str("coupon_code").toUpperCase());
            r.put("coupon_price", String.valueOf(save));
        }
        Map<String, Object> m = content(s, c);
        m.putAll(ok(couponPercent == null ? "Price" : "Coupon applied"));
        m.put("record", r);
        return m;
    }

    private static Map<String, Object> noSession() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cover_image", "");
        m.put("msg", "No session");
        return m;
    }

    /** The progress page of a user ("id"), or of one month ("id/yyyy-MM"): how many videos and audios the server has tracked. */
    static String progressPage(BackendServer s, String path) {
        String[] part = path.split("/");
        Map<String, Object> u = s.users.get(part[0]);
        if (u == null) return null;
        String month = part.length > 1 ? part[1] : "";
        return "<html><body><h1>My progress " + month + "</h1><p>Videos watched: " + tracked(s, u, "api/tracking/video", month).size()
                + "</p><p>Audios heard: " + tracked(s, u, "api/tracking/audio", month).size() + "</p></body></html>";
    }

    /** The user's records the app tracked under path, in a month (yyyy-MM) or ever (""). */
    private static List<Map<String, Object>> tracked(BackendServer s, Map<String, Object> u, String path, String month) {
        List<Map<String, Object>> out = mine(s, u, path);
        out.removeIf(t -> !String.valueOf(t.get("created_at")).startsWith(month));
        return out;
    }

    /** A user's own refer code. */
    private static String referCode(Map<String, Object> u) {
        return "REF" + u.get("id");
    }

    /**
     * Verified purchases by others with the user's refer code: who bought, and what the user earns
     * back, 10% of the plan's price (the "upto 10% cash back" the app offers), not yet paid out.
     */
    private static List<Map<String, Object>> referrals(BackendServer s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> prices = BackendServer.map(s.catalogue("plan_prices"));
        for (Map<String, Object> pay : s.records("payments")) {
            if (!"Y".equals(pay.get("verified")) || !referCode(u).equalsIgnoreCase(String.valueOf(pay.get("coupon_code")))) continue;
            Object price = prices.get(String.valueOf(pay.getOrDefault("plan_id", pay.get("installment_id"))));
            Map<String, Object> buyer = s.users.getOrDefault(String.valueOf(pay.get("user_id")), new LinkedHashMap<>());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("appliedBymother_name", buyer.getOrDefault("mother_name", ""));
            r.put("refund_amt", String.valueOf(price == null ? 0 : ((Number) price).longValue() / 10));
            r.put("refund_status", "N");
            out.add(r);
        }
        return out;
    }

    /** Whether the call comes from the phone the account is bound to: its session's token was issued there. */
    private static boolean onBoundDevice(BackendServer s, Call c) {
        return String.valueOf(c.user.get("device_id")).equals(s.tokenDevices.get(c.token));
    }

    /** The invoice page of a verified payment. */
    static String invoicePage(BackendServer s, String id) {
        Map<String, Object> pay = s.find("payments", id);
        if (pay == null || !"Y".equals(pay.get("verified"))) return null;
        return "<html><body><h1>Invoice " + id + "</h1><p>Amount: " + pay.getOrDefault("amount", "") + "</p></body></html>";
    }

    private static Map<String, Object> updateByMobile(BackendServer s, Call c, String... keys) {
        Map<String, Object> u = userByMobile(s, c.str("mobile_no"));
        if (u == null) return error("This mobile number is not registered.");
        copyFields(c, u, keys);
        return withProfile(s, u, "Saved");
    }

    private static Map<String, Object> closeLog(Call c, Map<String, Object> log) {
        for (Map.Entry<String, Object> e : c.body.entrySet()) log.put("end_" + e.getKey(), e.getValue());
        log.put("ended_at", java.time.LocalDateTime.now().toString());
        Map<String, Object> m = ok("Activity updated");
        m.put("activity_id", log.get("id"));
        return m;
    }

    /**
     * Updates the record whose id the body carries back (kept under path, where a start and its
     * end are two endpoints), else stores a new one.
     */
    private static Map<String, Object> storeOrUpdate(BackendServer s, Call c, String idKey, String path) {
        String id = c.str(idKey);
        Map<String, Object> rec = id.isEmpty() ? null : s.find(path, id);
        if (rec != null && rec.get("user_id").equals(c.user.get("id"))) {
            rec.putAll(c.body);
        } else {
            rec = new LinkedHashMap<>(c.body);
            id = s.store(path, c.user, rec);
        }
        // The answer: the endpoint's catalogue content (if any), the stored record's fields, its id.
        Map<String, Object> m = s.catalogue(c.path) instanceof Map ? content(s, c) : new LinkedHashMap<>();
        m.putAll(ok("Saved"));
        for (Map.Entry<String, Object> e : rec.entrySet()) m.putIfAbsent(e.getKey(), e.getValue());
        m.put(idKey, id);
        m.put("id", id);
        return m;
    }

    private static List<Map<String, Object>> mine(BackendServer s, Map<String, Object> u, String path) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.records(path)) {
            if (r.get("user_id").equals(u.get("id"))) out.add(r);
        }
        return out;
    }

    private static List<Map<String, Object>> notifications(BackendServer s) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object o : (List<?>) s.catalogue("notifications")) all.add(BackendServer.map(o));
        all.addAll(s.records("notifications"));
        return all;
    }

    private static boolean readBy(BackendServer s, Map<String, Object> u, Object nid) {
        for (Map<String, Object> r : mine(s, u, "read")) {
            if (String.valueOf(nid).equals(r.get("notification_id"))) return true;
        }
        return false;
    }

    private static int unread(BackendServer s, Map<String, Object> u) {
        int n = 0;
        for (Map<String, Object> x : notifications(s)) {
            if (!readBy(s, u, x.get("id"))) n++;
        }
        return n;
    }

    /** Keeps the first file of a multipart call, records it, and makes it downloadable. */
    private static Map<String, Object> upload(BackendServer s, Call c) {
        if (c.files.isEmpty()) return null;
        Map<String, Object> f = c.files.get(0);
        byte[] bytes = (byte[]) f.remove("bytes");
        String name = "uploads/" + s.newId() + "_" + f.get("file_name");
        s.uploadedBytes.put(name, bytes);
        f.put("size", bytes.length);
        f.put("path", c.path);
        f.put("fields", new LinkedHashMap<>(c.body));
        f.put("user_id", c.user.get("id"));
        f.put("url", s.url(name));
        s.uploads.add(f);
        return f;
    }

    /**
     * A catalogue entry as the answer, filled with the call's values (see values). Items locked in
     * the catalogue (is_locked or lock "Y") open for paid users only.
     */
    static Map<String, Object> content(BackendServer s, Call c) {
        Map<String, Object> m = ok("Success");
        Object entry = s.catalogue(c.path);
        if (entry instanceof Map) m.putAll(BackendServer.map(entry));
        else m.put("records", entry == null ? new ArrayList<>() : entry);
        fill(m, values(s, c));
        if (c.user != null) {
            // Fields of the signed-in user (name, picture, months ...) come from the user, not the file.
            Map<String, Object> p = profile(s, c.user);
            fromUser(m, p);
            for (Object v : m.values()) {
                if (v instanceof Map) fromUser(BackendServer.map(v), p);
            }
            // Paid content opens on its own only on the phone the account is bound to.
            if (m.containsKey("auto_verify")) m.put("auto_verify", onBoundDevice(s, c) ? "Y" : "N");
        }
        boolean paid = c.user != null && Boolean.TRUE.equals(c.user.get("paid"));
        unlock(m, paid);
        if (c.user != null) m.put("membership_type", paid ? "paid" : "free");
        return m;
    }

    private static void fromUser(Map<String, Object> m, Map<String, Object> profile) {
        for (Map.Entry<String, Object> e : m.entrySet()) {
            if (profile.containsKey(e.getKey()) && !e.getKey().matches("id|user_id|created_at|status|message|success|MSG|error")) {
                e.setValue(profile.get(e.getKey()));
            }
        }
    }

    private static void unlock(Object o, boolean paid) {
        eachMap(o, m -> {
            if (paid && (m.containsKey("is_locked") || m.containsKey("lock"))) {
                m.put(m.containsKey("lock") ? "lock" : "is_locked", "N");
                m.put("lock_msg", "");
            }
        });
    }

    /** Hands each map in an answer (the answer itself, then those in its values and lists) to f. */
    static void eachMap(Object o, java.util.function.Consumer<Map<String, Object>> f) {
        if (o instanceof Map) {
            f.accept(BackendServer.map(o));
            for (Object v : BackendServer.map(o).values()) eachMap(v, f);
        } else if (o instanceof List) {
            for (Object v : (List<?>) o) eachMap(v, f);
        }
    }

    /**
     * The values a catalogue template is filled with: the call's fields, the pregnancy month it is
     * for (see month), today's and tomorrow's dates and where this server serves its pages and media.
     */
    static Map<String, Object> values(BackendServer s, Call c) {
        Map<String, Object> v = new LinkedHashMap<>(c.body);
        v.put("month", String.valueOf(month(s, c)));
        v.put("today", java.time.LocalDate.now().toString());
        v.put("tomorrow", java.time.LocalDate.now().plusDays(1).toString());
        v.put("server", s.url(""));
        return v;
    }

    /** Fills a template in place: each "{key}" in its texts becomes that key's value. */
    static Object fill(Object o, Map<String, ?> values) {
        if (o instanceof String && ((String) o).contains("{")) {
            String t = (String) o;
            for (Map.Entry<String, ?> e : values.entrySet()) t = t.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
            return t;
        } else if (o instanceof Map) {
            BackendServer.map(o).replaceAll((k, v) -> fill(v, values));
        } else if (o instanceof List) {
            @SuppressWarnings("unchecked") List<Object> l = (List<Object>) o;
            l.replaceAll(v -> fill(v, values));
        }
        return o;
    }

    /** The pregnancy month a call is for: its preg_month or month (1 to 9), else the user's current month, else 1. */
    static int month(BackendServer s, Call c) {
        String m = c.str("preg_month").matches("[1-9]") ? c.str("preg_month") : c.str("month");
        if (!m.matches("[1-9]") && c.user != null) m = String.valueOf(profile(s, c.user).get("cur_month_of_preg"));
        return m.matches("[1-9]") ? Integer.parseInt(m) : 1;
    }

    /**
     * The courses of a month: each course kind of the catalogue that runs in that month (all months
     * unless it names its months), with an id made of the month and the kind's place (month 3, kind
     * 2: "32"), and as many episodes as the kind has, times the month for a kind that adds its
     * episodes each month.
     */
    static List<Object> courses(BackendServer s, int month) {
        List<?> kinds = (List<?>) s.catalogue("courses");
        List<Object> out = new ArrayList<>();
        for (int k = 0; k < kinds.size(); k++) {
            Map<String, Object> kind = BackendServer.map(kinds.get(k));
            if (!runs(kind, month)) continue;
            Map<String, Object> course = new LinkedHashMap<>();
            course.put("id", String.valueOf(month * 10 + k + 1));
            course.put("course_img", "");
            course.put("total", String.valueOf(episodes(kind, month)));
            course.put("course_type", kind.get("course_type"));
            out.add(course);
        }
        return out;
    }

    private static boolean runs(Map<String, Object> kind, int month) {
        return String.valueOf(kind.getOrDefault("months", month)).contains(String.valueOf(month));
    }

    private static int episodes(Map<String, Object> kind, int month) {
        return ((Number) kind.get("episodes")).intValue() * ("Y".equals(kind.get("each_month")) ? month : 1);
    }

    /** The record of a catalogue list (key in the entry at path) whose id is given, or null. */
    static Map<String, Object> pick(BackendServer s, String path, String key, String id) {
        for (Object o : (List<?>) BackendServer.map(s.catalogue(path)).get(key)) {
            if (id.equals(BackendServer.map(o).get("id"))) return BackendServer.map(o);
        }
        return null;
    }

    /**
     * Plans of a picked length: each plan (a map with start_month, end_month and plan_price) runs
     * that many months from its start month, ending by month 9, at that share of its price for the
     * months it ran before.
     */
    static void ofLength(Object o, int length) {
        eachMap(o, m -> {
            if (m.containsKey("start_month") && m.containsKey("end_month") && m.containsKey("plan_price")) {
                int start = Integer.parseInt(String.valueOf(m.get("start_month")));
                int before = Integer.parseInt(String.valueOf(m.get("end_month"))) - start + 1;
                int months = Math.min(length, 10 - start);
                m.put("plan_price", String.valueOf(Long.parseLong(String.valueOf(m.get("plan_price"))) * months / before));
                runs(m, start, months);
            }
        });
    }

    /** The price of each plan (a map with plan_id and plan_price) in an answer, by plan_id. */
    static Map<String, Object> pricesOf(Object o, Map<String, Object> out) {
        eachMap(o, m -> {
            if (m.containsKey("plan_id") && String.valueOf(m.get("plan_price")).matches("\\d+")) out.put(String.valueOf(m.get("plan_id")), Long.parseLong(String.valueOf(m.get("plan_price"))));
        });
        return out;
    }

    /**
     * Plans that run from a month: each plan (a map with start_month and end_month) keeps the
     * length the catalogue gives it but starts in that month and ends by month 9.
     */
    static Object fromMonth(Object o, int month) {
        eachMap(o, m -> {
            if (m.containsKey("start_month") && m.containsKey("end_month")) {
                int length = Integer.parseInt(String.valueOf(m.get("end_month"))) - Integer.parseInt(String.valueOf(m.get("start_month"))) + 1;
                runs(m, month, Math.min(9, month + length - 1) - month + 1);
            }
        });
        return o;
    }

    /** Sets a plan to run months months from start: its start and end month and each of its length fields. */
    private static void runs(Map<String, Object> m, int start, int months) {
        m.put("start_month", String.valueOf(start));
        m.put("end_month", String.valueOf(start + months - 1));
        for (String k : new String[]{"months", "plan_months", "plan_month", "fullPlanMonth"}) {
            if (m.containsKey(k)) m.put(k, String.valueOf(months));
        }
    }
}

// Stand-in for the CO detector's memory layout (no real device or firmware behind it): the layout the
// stand-in Detector holds and the stand-in backend decodes.
package standin.detector;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Byte layout of the stand-in detector. All multi-byte numbers are big endian. A "time" is an
 * unsigned 32-bit count of seconds since 2000-01-01T00:00:00 on the device clock (no time zone);
 * 0 means "not set" and is reported as "".
 *
 * <pre>
 * Tag user memory, 512 bytes (read by the app with startMemoryRead(0, 512)):
 *   0x000  E1 40 40 00      NFC Forum Type 5 capability container (512 bytes, read/write)
 *   0x004  03 00 FE         empty NDEF message TLV, terminator TLV
 *   0x040  'U' 'N' 'I' 'T'  unit record marker
 *   0x044  uint32           unit id (0 = the detector has no unit id yet)
 *   rest   00
 *
 * EEPROM, 768 bytes = 6 sections of 128 bytes (section n = bytes 128n..128n+127, sent raw in the
 * mailbox in answer to the framed command [02, 01, n]):
 *  section 0, identity and summary
 *   0x000  D1 A6            marker
 *   0x002  01               layout version
 *   0x004  uint32           unit id (0 = none)                    -> UnitID, SANum
 *   0x008  u8 u8 u8         firmware major, minor, patch          -> Firmware "major.minor.patch"
 *   0x00C  time             manufacture date                      -> DateTimeManuf "dd/MM/yyyy HH:mm:ss"
 *   0x010  16 bytes ASCII   device type, NUL padded               -> DeviceType, ProductCode
 *   0x020  uint16           30-day average CO (ppm)               -> AverageCO
 *   0x022  int8             30-day average temperature (C)        -> AverageTemp
 *   0x023  u8               30-day average humidity (%)           -> AverageHumidity
 *   0x024  uint16 x3        previous 30 days CO min, avg, max     -> MonthCOMin/Avg/Max
 *   0x02A  int8 x3          previous 30 days temp min, avg, max   -> MonthTempMin/Avg/Max
 *   0x02D  u8 x3            previous 30 days humidity min/avg/max -> MonthHumidityMin/Avg/Max
 *   0x030  uint16           first battery level (mV)              -> FirstBatteryLevel (V, float)
 *   0x032  uint16           current battery level (mV)            -> CurrentBatteryLevel (V, float)
 *   0x034  uint16           first battery impedance (mOhm)        -> FirstBatteryImpedance
 *   0x036  uint16           current battery impedance (mOhm)      -> CurrentBatteryImpedance
 *   0x038  uint16           alarm events                          -> AlarmEventCount
 *   0x03A  uint16           minutes in alarm                      -> TotalTimeInAlarm
 *   0x03C  uint16           self tests                            -> SelfTestCount
 *   0x03E  uint16           activations (on/off base)             -> ActivationCount
 *   0x040  uint16           faults                                -> FaultCount
 *   0x042  int16            CO sensor variance                    -> COVariance
 *  section 1, battery history
 *   0x080  u8 n (max 31), then n x [uint16 level mV, uint16 impedance] -> BatteryLevels[], BatteryImpedances[]
 *  sections 2-3, event log
 *   0x100  u8 n (max 25), then n x 10 bytes:
 *          u8 code, u8 flags (b0 current, b1 historic, b2 local, b3 remote), time, uint32 remote unit id (0 = none)
 *          -> Events[] {Code, Created, Current, Historic, Local, Remote, RemoteUnitID, Text, UnitID}
 *          codes: 1 "CO Alarm", 2 "Remote Alarm", 3 "Self Test", 4 "Power On Event", 5 "Base Removed Event",
 *                 6 "Low Battery Fault", 7 "Sensor Fault", 8 "End Of Life Fault"
 *  section 4, alarms
 *   0x200  u8 n (max 15), then n x [start time, stop time]          -> Alarms[] {Start_Time, Stop_Time}
 *  section 5, low-level alarms and self tests
 *   0x280  u8 n (max 8), then n x [uint16 trigger ppm, start, stop] -> LowLevelAlarms[] {Trigger, Start_Time, Stop_Time}
 *   0x2D1  u8 n (max 11), then n x time                            -> SelfTestTimes[]
 * </pre>
 * Times in the JSON are "yyyy-MM-ddTHH:mm:ss" (Created, Start_Time, Stop_Time, SelfTestTimes).
 */
public final class DetectorMemory {

    public static final int USER_MEMORY_SIZE = 512;
    public static final int EEPROM_SIZE = 768;
    public static final int SECTION_SIZE = 128;

    static final int UNIT_RECORD = 0x040;
    static final byte[] UNIT_MARKER = {'U', 'N', 'I', 'T'};

    static final int EV_BASE = 0x100, EV_SIZE = 10, EV_MAX = 25;
    static final int AL_BASE = 0x200, AL_SIZE = 8, AL_MAX = 15;
    static final int LL_BASE = 0x280, LL_SIZE = 10, LL_MAX = 8;
    static final int ST_BASE = 0x2D1, ST_SIZE = 4, ST_MAX = 11;
    static final int BAT_BASE = 0x080, BAT_SIZE = 4, BAT_MAX = 31;

    static final LocalDateTime EPOCH = LocalDateTime.of(2000, 1, 1, 0, 0, 0);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter MANUFACTURED = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private DetectorMemory() {
    }

    /** The unit id the tag user memory carries, in decimal; "0" when there is none. */
    public static String unitId(byte[] userMemory512) {
        if (userMemory512 == null || userMemory512.length < UNIT_RECORD + 8) return "0";
        for (int i = 0; i < UNIT_MARKER.length; i++) {
            if (userMemory512[UNIT_RECORD + i] != UNIT_MARKER[i]) return "0";
        }
        return Long.toString(u32(userMemory512, UNIT_RECORD + 4));
    }

    /**
     * The diagnostics figures of an EEPROM image, in the PascalCase shape the app reads from
     * POST api/Diagnostics. ID, ReferenceNumber, BatchNumber, Comment and Created are left out: they
     * belong to the server's record (request and time of the post), the server adds them.
     *
     * @throws IllegalArgumentException when the image is not 768 bytes or has no section 0 marker
     */
    public static JsonObject diagnostics(byte[] eeprom768) {
        byte[] e = eeprom768;
        if (e == null || e.length != EEPROM_SIZE || (e[0] & 0xFF) != 0xD1 || (e[1] & 0xFF) != 0xA6) {
            throw new IllegalArgumentException("not a detector EEPROM image");
        }
        String unitId = Long.toString(u32(e, 0x004));
        String deviceType = new String(e, 0x010, 16, StandardCharsets.US_ASCII).replace("\0", "").trim();

        JsonObject d = new JsonObject();
        d.addProperty("UnitID", unitId);
        d.addProperty("SANum", unitId);
        d.addProperty("Firmware", (e[0x008] & 0xFF) + "." + (e[0x009] & 0xFF) + "." + (e[0x00A] & 0xFF));
        long manufactured = u32(e, 0x00C);
        d.addProperty("DateTimeManuf", manufactured == 0 ? "" : EPOCH.plusSeconds(manufactured).format(MANUFACTURED));
        d.addProperty("DeviceType", deviceType);
        d.addProperty("ProductCode", deviceType);
        d.addProperty("AverageCO", u16(e, 0x020));
        d.addProperty("AverageTemp", (int) e[0x022]);
        d.addProperty("AverageHumidity", e[0x023] & 0xFF);
        d.addProperty("MonthCOMin", u16(e, 0x024));
        d.addProperty("MonthCOAvg", u16(e, 0x026));
        d.addProperty("MonthCOMax", u16(e, 0x028));
        d.addProperty("MonthTempMin", (int) e[0x02A]);
        d.addProperty("MonthTempAvg", (int) e[0x02B]);
        d.addProperty("MonthTempMax", (int) e[0x02C]);
        d.addProperty("MonthHumidityMin", e[0x02D] & 0xFF);
        d.addProperty("MonthHumidityAvg", e[0x02E] & 0xFF);
        d.addProperty("MonthHumidityMax", e[0x02F] & 0xFF);
        d.addProperty("FirstBatteryLevel", u16(e, 0x030) / 1000f);
        d.addProperty("CurrentBatteryLevel", u16(e, 0x032) / 1000f);
        d.addProperty("FirstBatteryImpedance", u16(e, 0x034));
        d.addProperty("CurrentBatteryImpedance", u16(e, 0x036));
        d.addProperty("AlarmEventCount", u16(e, 0x038));
        d.addProperty("TotalTimeInAlarm", u16(e, 0x03A));
        d.addProperty("SelfTestCount", u16(e, 0x03C));
        d.addProperty("ActivationCount", u16(e, 0x03E));
        d.addProperty("FaultCount", u16(e, 0x040));
        d.addProperty("COVariance", (int) (short) u16(e, 0x042));

        JsonArray levels = new JsonArray();
        JsonArray impedances = new JsonArray();
        for (int i = 0, n = count(e, BAT_BASE, BAT_MAX); i < n; i++) {
            int at = BAT_BASE + 1 + i * BAT_SIZE;
            levels.add(u16(e, at));
            impedances.add(u16(e, at + 2));
        }
        d.add("BatteryLevels", levels);
        d.add("BatteryImpedances", impedances);

        JsonArray events = new JsonArray();
        for (int i = 0, n = count(e, EV_BASE, EV_MAX); i < n; i++) {
            int at = EV_BASE + 1 + i * EV_SIZE;
            int code = e[at] & 0xFF;
            int flags = e[at + 1] & 0xFF;
            long remote = u32(e, at + 6);
            JsonObject event = new JsonObject();
            event.addProperty("Code", code);
            event.addProperty("Created", time(u32(e, at + 2)));
            event.addProperty("Current", (flags & 0x01) != 0);
            event.addProperty("Historic", (flags & 0x02) != 0);
            event.addProperty("Local", (flags & 0x04) != 0);
            event.addProperty("Remote", (flags & 0x08) != 0);
            event.addProperty("RemoteUnitID", remote == 0 ? "" : Long.toString(remote));
            event.addProperty("Text", eventText(code));
            event.addProperty("UnitID", unitId);
            events.add(event);
        }
        d.add("Events", events);

        JsonArray alarms = new JsonArray();
        for (int i = 0, n = count(e, AL_BASE, AL_MAX); i < n; i++) {
            int at = AL_BASE + 1 + i * AL_SIZE;
            JsonObject alarm = new JsonObject();
            alarm.addProperty("Start_Time", time(u32(e, at)));
            alarm.addProperty("Stop_Time", time(u32(e, at + 4)));
            alarms.add(alarm);
        }
        d.add("Alarms", alarms);

        JsonArray lowLevel = new JsonArray();
        for (int i = 0, n = count(e, LL_BASE, LL_MAX); i < n; i++) {
            int at = LL_BASE + 1 + i * LL_SIZE;
            JsonObject alarm = new JsonObject();
            alarm.addProperty("Trigger", Integer.toString(u16(e, at)));
            alarm.addProperty("Start_Time", time(u32(e, at + 2)));
            alarm.addProperty("Stop_Time", time(u32(e, at + 6)));
            lowLevel.add(alarm);
        }
        d.add("LowLevelAlarms", lowLevel);

        JsonArray selfTests = new JsonArray();
        for (int i = 0, n = count(e, ST_BASE, ST_MAX); i < n; i++) {
            selfTests.add(time(u32(e, ST_BASE + 1 + i * ST_SIZE)));
        }
        d.add("SelfTestTimes", selfTests);
        return d;
    }

    public static String eventText(int code) {
        switch (code) {
            case 1: return "CO Alarm";
            case 2: return "Remote Alarm";
            case 3: return "Self Test";
            case 4: return "Power On Event";
            case 5: return "Base Removed Event";
            case 6: return "Low Battery Fault";
            case 7: return "Sensor Fault";
            case 8: return "End Of Life Fault";
            default: return "Unknown Fault " + code;
        }
    }

    /** Tag user memory carrying unitId (0 = no unit id). */
    public static byte[] userMemory(long unitId) {
        byte[] m = new byte[USER_MEMORY_SIZE];
        put(m, 0, new byte[]{(byte) 0xE1, 0x40, 0x40, 0x00, 0x03, 0x00, (byte) 0xFE});
        put(m, UNIT_RECORD, UNIT_MARKER);
        putU32(m, UNIT_RECORD + 4, unitId);
        return m;
    }

    /** A plausible detector a year and a bit into service. */
    public static Builder sample(long unitId) {
        LocalDateTime made = LocalDateTime.of(2023, 3, 14, 9, 26, 53);
        return new Builder()
                .unitId(unitId)
                .firmware(2, 1, 7)
                .manufactured(made)
                .deviceType("CO-NFC-01")
                .averages(1, 21, 48)
                .monthCO(0, 1, 37)
                .monthTemp(17, 20, 24)
                .monthHumidity(38, 47, 63)
                .battery(3050, 2980, 410, 455)
                .batteryReading(3050, 410).batteryReading(3020, 425).batteryReading(2990, 440).batteryReading(2980, 455)
                .counts(2, 47, 14, 3, 1)
                .coVariance(-2)
                .event(4, made.plusDays(30), false, true, true, false, 0)
                .event(3, LocalDateTime.of(2024, 1, 8, 18, 2, 11), false, true, true, false, 0)
                .event(1, LocalDateTime.of(2024, 2, 2, 7, 41, 0), false, true, true, false, 0)
                .event(2, LocalDateTime.of(2024, 2, 2, 7, 43, 30), false, true, false, true, 100200301L)
                .event(6, LocalDateTime.of(2024, 5, 19, 23, 5, 48), true, false, true, false, 0)
                .alarm(LocalDateTime.of(2024, 2, 2, 7, 41, 0), LocalDateTime.of(2024, 2, 2, 8, 20, 12))
                .alarm(LocalDateTime.of(2024, 4, 11, 12, 3, 5), LocalDateTime.of(2024, 4, 11, 12, 11, 40))
                .lowLevelAlarm(43, LocalDateTime.of(2024, 3, 1, 19, 0, 0), LocalDateTime.of(2024, 3, 1, 21, 30, 0))
                .lowLevelAlarm(0, null, null)
                .selfTest(LocalDateTime.of(2024, 1, 8, 18, 2, 11))
                .selfTest(LocalDateTime.of(2024, 3, 8, 10, 15, 0))
                .selfTest(LocalDateTime.of(2024, 5, 8, 9, 0, 30));
    }

    /** Builds a user memory image and an EEPROM image in the layout above. */
    public static final class Builder {
        private long unitId;
        private int[] firmware = {1, 0, 0};
        private LocalDateTime manufactured;
        private String deviceType = "";
        private final int[] averages = new int[3];
        private final int[] monthCO = new int[3], monthTemp = new int[3], monthHumidity = new int[3];
        private final int[] battery = new int[4];
        private final int[] counts = new int[5];
        private int coVariance;
        private final List<int[]> batteryReadings = new ArrayList<>();
        private final List<byte[]> events = new ArrayList<>();
        private final List<long[]> alarms = new ArrayList<>();
        private final List<long[]> lowLevelAlarms = new ArrayList<>();
        private final List<Long> selfTests = new ArrayList<>();

        public Builder unitId(long unitId) { this.unitId = unitId; return this; }

        public Builder firmware(int major, int minor, int patch) { firmware = new int[]{major, minor, patch}; return this; }

        public Builder manufactured(LocalDateTime time) { manufactured = time; return this; }

        public Builder deviceType(String type) { deviceType = type; return this; }

        public Builder averages(int co, int temp, int humidity) { set(averages, co, temp, humidity); return this; }

        public Builder monthCO(int min, int avg, int max) { set(monthCO, min, avg, max); return this; }

        public Builder monthTemp(int min, int avg, int max) { set(monthTemp, min, avg, max); return this; }

        public Builder monthHumidity(int min, int avg, int max) { set(monthHumidity, min, avg, max); return this; }

        public Builder battery(int firstMillivolts, int currentMillivolts, int firstImpedance, int currentImpedance) {
            set(battery, firstMillivolts, currentMillivolts, firstImpedance, currentImpedance);
            return this;
        }

        public Builder batteryReading(int millivolts, int impedance) { batteryReadings.add(new int[]{millivolts, impedance}); return this; }

        public Builder counts(int alarmEvents, int minutesInAlarm, int selfTests, int activations, int faults) {
            set(counts, alarmEvents, minutesInAlarm, selfTests, activations, faults);
            return this;
        }

        public Builder coVariance(int variance) { coVariance = variance; return this; }

        public Builder event(int code, LocalDateTime time, boolean current, boolean historic, boolean local, boolean remote, long remoteUnitId) {
            byte[] r = new byte[EV_SIZE];
            r[0] = (byte) code;
            r[1] = (byte) ((current ? 1 : 0) | (historic ? 2 : 0) | (local ? 4 : 0) | (remote ? 8 : 0));
            putU32(r, 2, seconds(time));
            putU32(r, 6, remoteUnitId);
            events.add(r);
            return this;
        }

        /** stop null = still in alarm */
        public Builder alarm(LocalDateTime start, LocalDateTime stop) { alarms.add(new long[]{seconds(start), seconds(stop)}); return this; }

        /** trigger 0 = empty slot */
        public Builder lowLevelAlarm(int triggerPpm, LocalDateTime start, LocalDateTime stop) {
            lowLevelAlarms.add(new long[]{triggerPpm, seconds(start), seconds(stop)});
            return this;
        }

        public Builder selfTest(LocalDateTime time) { selfTests.add(seconds(time)); return this; }

        public byte[] userMemory() {
            return DetectorMemory.userMemory(unitId);
        }

        public byte[] eeprom() {
            byte[] e = new byte[EEPROM_SIZE];
            e[0] = (byte) 0xD1;
            e[1] = (byte) 0xA6;
            e[2] = 0x01;
            putU32(e, 0x004, unitId);
            for (int i = 0; i < 3; i++) e[0x008 + i] = (byte) firmware[i];
            putU32(e, 0x00C, seconds(manufactured));
            byte[] type = deviceType.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(type, 0, e, 0x010, Math.min(16, type.length));
            putU16(e, 0x020, averages[0]);
            e[0x022] = (byte) averages[1];
            e[0x023] = (byte) averages[2];
            for (int i = 0; i < 3; i++) {
                putU16(e, 0x024 + 2 * i, monthCO[i]);
                e[0x02A + i] = (byte) monthTemp[i];
                e[0x02D + i] = (byte) monthHumidity[i];
            }
            for (int i = 0; i < 4; i++) putU16(e, 0x030 + 2 * i, battery[i]);
            for (int i = 0; i < 5; i++) putU16(e, 0x038 + 2 * i, counts[i]);
            putU16(e, 0x042, coVariance);

            e[BAT_BASE] = (byte) check(batteryReadings.size(), BAT_MAX);
            for (int i = 0; i < batteryReadings.size(); i++) {
                putU16(e, BAT_BASE + 1 + i * BAT_SIZE, batteryReadings.get(i)[0]);
                putU16(e, BAT_BASE + 3 + i * BAT_SIZE, batteryReadings.get(i)[1]);
            }
            e[EV_BASE] = (byte) check(events.size(), EV_MAX);
            for (int i = 0; i < events.size(); i++) put(e, EV_BASE + 1 + i * EV_SIZE, events.get(i));
            e[AL_BASE] = (byte) check(alarms.size(), AL_MAX);
            for (int i = 0; i < alarms.size(); i++) {
                putU32(e, AL_BASE + 1 + i * AL_SIZE, alarms.get(i)[0]);
                putU32(e, AL_BASE + 5 + i * AL_SIZE, alarms.get(i)[1]);
            }
            e[LL_BASE] = (byte) check(lowLevelAlarms.size(), LL_MAX);
            for (int i = 0; i < lowLevelAlarms.size(); i++) {
                putU16(e, LL_BASE + 1 + i * LL_SIZE, (int) lowLevelAlarms.get(i)[0]);
                putU32(e, LL_BASE + 3 + i * LL_SIZE, lowLevelAlarms.get(i)[1]);
                putU32(e, LL_BASE + 7 + i * LL_SIZE, lowLevelAlarms.get(i)[2]);
            }
            e[ST_BASE] = (byte) check(selfTests.size(), ST_MAX);
            for (int i = 0; i < selfTests.size(); i++) putU32(e, ST_BASE + 1 + i * ST_SIZE, selfTests.get(i));
            return e;
        }

        private static void set(int[] target, int... values) {
            System.arraycopy(values, 0, target, 0, values.length);
        }

        private static int check(int n, int max) {
            if (n > max) throw new IllegalStateException("at most " + max + " entries fit, got " + n);
            return n;
        }
    }

    static long seconds(LocalDateTime time) {
        return time == null ? 0 : Duration.between(EPOCH, time).getSeconds();
    }

    static String time(long seconds) {
        return seconds == 0 ? "" : EPOCH.plusSeconds(seconds).format(ISO);
    }

    private static int count(byte[] e, int base, int max) {
        return Math.min(e[base] & 0xFF, max);
    }

    static int u16(byte[] b, int at) {
        return ((b[at] & 0xFF) << 8) | (b[at + 1] & 0xFF);
    }

    static long u32(byte[] b, int at) {
        return ((long) (b[at] & 0xFF) << 24) | ((b[at + 1] & 0xFF) << 16) | ((b[at + 2] & 0xFF) << 8) | (b[at + 3] & 0xFF);
    }

    static void putU16(byte[] b, int at, int value) {
        b[at] = (byte) (value >> 8);
        b[at + 1] = (byte) value;
    }

    static void putU32(byte[] b, int at, long value) {
        b[at] = (byte) (value >> 24);
        b[at + 1] = (byte) (value >> 16);
        b[at + 2] = (byte) (value >> 8);
        b[at + 3] = (byte) value;
    }

    private static void put(byte[] b, int at, byte[] data) {
        System.arraycopy(data, 0, b, at, data.length);
    }
}

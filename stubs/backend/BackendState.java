// Stands in for the app's backend (its game server can't be had here): the in-memory users and their state.
package backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** Users by token, with their balances, counters and records; all of it kept in memory. */
public class BackendState {
    public static final int GOLD_TO_DOLLARS = 10000;
    public static final int ENERGY_MAX = 20;
    public static final int ENERGY_REFILL_SECONDS = 600;
    public static final int ENERGY_GOLD_PRICE = 200;
    public static final int ENERGY_DIAMOND_PRICE = 1;
    public static final int ENERGY_PER_PURCHASE = 5;
    public static final int ENERGY_PER_VIDEO = 5;
    public static final int LEVEL_QUESTIONS = 5;
    public static final int MONOPOLY_PRICE = 300;
    /**
     * The board's 24 cells by the type the board page reports (MonopolyActivity.callResult): 1 a diamond, paid at
     * once; 2 gold (10 a pip of the roll) with its reward dialog; 4 MONOPOLY_CELL_DICE dice; 5 a box of
     * MONOPOLY_BOX_GOLD gold; 6 the player picks the next move's die; 7 the same step again. The moves that 6 and
     * 7 give are free; the one 7 cell is more than six cells from another 7, so a second move never repeats.
     */
    public static final int[] BOARD = {2, 2, 4, 1, 2, 5, 2, 6, 2, 1, 7, 2, 2, 5, 1, 2, 4, 2, 6, 2, 1, 2, 2, 1};
    public static final int MONOPOLY_CELL_DICE = 2;
    public static final int MONOPOLY_BOX_GOLD = 100;
    /** The newcomer reward (gold), paid once: at the first account sign-in or after NOVICE_QUESTIONS answers. */
    public static final int LOGIN_REWARDS = 5000;
    public static final int NOVICE_QUESTIONS = 10;
    /** Gold boxes a day. */
    public static final int BOX_EJECT_MAX = 3;
    /** Chances in percent that the app offers a gold box while one is left (BoxEjectTime) or shows an interstitial (the inserts). */
    public static final int BOX_EJECT_PERCENT = 100;
    public static final int DOUBLE_CLOSE_INSERT = 30;
    public static final int OPEN_TASK_INSERT = 30;
    public static final int OPEN_WITHDRAWAL_INSERT = 30;
    /**
     * The ad scenes (SceneFeeds, SceneBanner): native ads from network 1 (Pangle), banners from network 3 (AppLovin),
     * as "network|unit".
     */
    public static final String[] FEED_SCENES = {"My", "Quiz", "SignIn", "Answer", "Draw", "SlotMachine", "Monopoly", "Turntable", "Slot", "Interaction"};
    public static final String[] BANNER_SCENES = {"Home", "Task", "Card", "Monopoly"};
    /** Slot machine prizes (gold) by same_num: 1 all different, 2 two alike, 3 three alike. */
    public static final int[] SLOT_PRIZES = {0, 10, 30, 100};
    /** The gold a scratch card's prize table (draw_1..draw_6) takes its six prizes from. */
    public static final int[] SCRATCH_PRIZES = {5, 10, 20, 50, 100, 200, 500, 1000};
    /** A withdrawal is pending (1) when sent, in review (2) after WITHDRAW_REVIEW seconds, paid (3) after WITHDRAW_PAID. */
    public static final int WITHDRAW_REVIEW = 600;
    public static final int WITHDRAW_PAID = 3 * 24 * 3600;
    public static final int[] SIGN_REWARDS = {100, 200, 300, 400, 500, 600, 1000};
    /** The lucky wheel: {type 1 gold / 2 diamond / 3 gift box, amount}. */
    public static final int[][] WHEEL = {{1, 50}, {2, 1}, {1, 100}, {1, 20}, {3, 150}, {1, 200}, {2, 2}, {1, 10}};
    /** Invite-wheel chests: type (1 gold, credited; 2 to 4 prizes the screen shows by their value), value, the luck at which it opens (ascending, four as the screen shows). */
    public static final int[][] INVITE_WHEEL = {{1, 500, 20}, {2, 5, 50}, {3, 10, 80}, {4, 20, 100}};
    /** The luck on the wheel's eight slots, in the screen's order. */
    public static final int[] INVITE_WHEEL_SLOTS = {20, 5, 1, 10, 5, 10, 5, 2};
    /**
     * Withdrawal methods under the names WithdrawAccountDialog branches on: id, name, whether a name is needed
     * (PagSmile's account comes from its binding page), the account types offered (PIX: its key types, code and name).
     */
    public static final Object[][] WITHDRAW_METHODS = {{1, "PayPal", 1, new String[0][]},
            {2, "PIX", 1, new String[][]{{"CPF", "Tax ID"}, {"EMAIL", "Email"}, {"PHONE", "Phone"}, {"EVP", "Random key"}}},
            {3, "PagSmile", 0, new String[0][]}};
    public static final double[] WITHDRAW_AMOUNTS = {0.1, 1, 5, 10};
    /** Web-ad tasks: id, title, seconds, gold. */
    public static final Object[][] AD_WEB_TASKS = {{1, "Browse the offer page", 10, 50}, {2, "Read the article", 15, 80}, {3, "Visit the sponsor", 20, 120}};
    /** Quiz questions: the title, then the correct answer, then the wrong ones. */
    public static final String[][] QUESTIONS = {
            {"How many days are in a leap year?", "366", "365", "364"},
            {"What is the largest planet of the solar system?", "Jupiter", "Saturn", "Mars"},
            {"Which gas do plants take in?", "Carbon dioxide", "Oxygen", "Helium"},
            {"How many sides has a hexagon?", "6", "5", "8"},
            {"What is the boiling point of water at sea level in Celsius?", "100", "90", "110"},
            {"Which ocean is the largest?", "Pacific", "Atlantic", "Indian"},
            {"What is 7 times 8?", "56", "54", "64"},
            {"Which metal is liquid at room temperature?", "Mercury", "Iron", "Silver"},
    };

    /**
     * Tasks, by the types the task tab gives them: type, title, progress counter (a today() key, or
     * "invited"/"inviter"), target, gold, diamonds. Type 5 (videos) pays each video as it is watched; type 13
     * (the invite wheel) is an entry and pays nothing itself.
     */
    public static final Object[][] TASKS = {
            {1, "Answer questions", "answers", 10, 200, 0},
            {2, "Enter your inviter's code", "inviter", 1, 300, 0},
            {3, "Scratch cards", "cards", 3, 150, 0},
            {4, "Spin the lucky wheel", "draws", 3, 150, 0},
            {5, "Watch videos", "taskVideos", 5, 50, 0},
            {6, "Invite a friend", "invited", 1, 500, 0},
            {7, "See your invited friends", "inviteViews", 1, 50, 0},
            {8, "Download the app in the ad", "videoClicks", 1, 100, 5},
            {9, "Click a native ad", "nativeClicks", 1, 100, 0},
            {10, "Finish an offer", "offers", 1, 300, 0},
            {11, "Play the slot machine", "spins", 5, 150, 0},
            {12, "Play the board game", "rolls", 5, 150, 0},
            {13, "Invite friends for invite-wheel spins", "invited", 1, 0, 0},
    };

    public static class User {
        public long homeId;
        public String token;
        public String deviceId = "";
        public String authId = "";
        public String loginType = "";
        public String nickname = "";
        public String avatar = "";
        public String email = "";
        public int gold;
        public int diamond;
        public int energy = ENERGY_MAX;
        public long energyAt;
        public int questionNumber;
        public int questionLevel = 1;
        public int progress;
        public int boxNum = BOX_EJECT_MAX;
        public int signStreak;
        public long lastSignDay = -1;
        public int wheelPosition;
        public int inviteSpins = 1;
        public int inviteLuck;
        public int monopolyNum = 10;
        public int monopolyCell;
        public int lastDice;
        /** Whether the board's last cell (6 or 7) gave a free move. */
        public boolean freeMove;
        public int slotsNum = 10;
        public int lastSlotWin;
        /** The next spin's outcome, decided in advance (same_num: 3 three alike, 2 two alike, 1 all different). */
        public int slotSame;
        /** The current scratch card's prize table, lowest first (the last is its top prize). */
        public int[] cardPrizes;
        public boolean newcomerPaid;
        public long googleBlockAt;
        public long inviterId;
        public long day = -1;
        public final Map<String, Integer> today = new HashMap<>();
        /** The last reward of each scene that a video may still double: scene -> gold. */
        public final Map<Integer, Integer> doubles = new HashMap<>();
        public final Map<Integer, Boolean> tasksClaimed = new HashMap<>();
        public final Map<Integer, Boolean> adWebDone = new HashMap<>();
        public final Map<Integer, Map<String, Object>> payAccounts = new HashMap<>();
        public final List<Map<String, Object>> goldRecords = new ArrayList<>();
        public final List<Map<String, Object>> diamondRecords = new ArrayList<>();
        public final List<Map<String, Object>> slotRecords = new ArrayList<>();
        public final List<Map<String, Object>> monopolyRecords = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        public final List<Map<String, Object>> invitees = new ArrayList<>();
        public final List<Map<String, Object>> reports = new ArrayList<>();
        public final Random random;

        User(long homeId) {
            this.homeId = homeId;
            this.random = new Random(homeId);
            this.energyAt = now();
            this.wheelPosition = random.nextInt(WHEEL.length);
            this.slotSame = nextSlotSame();
            this.cardPrizes = nextCardPrizes();
        }

        /** Three alike one spin in ten, two alike four in ten, else all different. */
        public int nextSlotSame() {
            int r = random.nextInt(10);
            return r == 0 ? 3 : r <= 4 ? 2 : 1;
        }

        /** Six different prizes of SCRATCH_PRIZES, lowest first. */
        public int[] nextCardPrizes() {
            List<Integer> pool = new ArrayList<>();
            for (int p : SCRATCH_PRIZES) pool.add(p);
            Collections.shuffle(pool, random);
            return pool.subList(0, 6).stream().sorted().mapToInt(Integer::intValue).toArray();
        }

        /** Today's counter; counters start again each day. */
        public int today(String key) {
            rollDay();
            return today.getOrDefault(key, 0);
        }

        public void count(String key, int by) {
            rollDay();
            today.merge(key, by, Integer::sum);
        }

        private void rollDay() {
            long d = LocalDate.now().toEpochDay();
            if (d != day) {
                day = d;
                today.clear();
                tasksClaimed.clear();
                boxNum = BOX_EJECT_MAX;
            }
        }

        /** Energy refills by one every ENERGY_REFILL_SECONDS up to ENERGY_MAX. */
        public int energy() {
            if (energy >= ENERGY_MAX) {
                energyAt = now();
            } else {
                long refills = (now() - energyAt) / ENERGY_REFILL_SECONDS;
                if (refills > 0) {
                    energy = (int) Math.min(ENERGY_MAX, energy + refills);
                    energyAt += refills * ENERGY_REFILL_SECONDS;
                }
            }
            return energy;
        }

        public int energyCountDown() {
            return energy() >= ENERGY_MAX ? 0 : (int) (ENERGY_REFILL_SECONDS - (now() - energyAt));
        }

        /** Pays the newcomer reward once; returns the gold paid. */
        public int payNewcomer() {
            if (newcomerPaid) return 0;
            newcomerPaid = true;
            award(LOGIN_REWARDS, 0, "Newcomer reward", 0);
            return LOGIN_REWARDS;
        }

        public boolean signedToday() {
            return lastSignDay == LocalDate.now().toEpochDay();
        }

        /** Adds gold and diamonds with a record of each, and remembers the gold for a later double. */
        public void award(int gold, int diamond, String title, int scene) {
            if (gold != 0) {
                this.gold += gold;
                goldRecords.add(0, record(gold, scene, title, 0));
            }
            if (diamond != 0) {
                this.diamond += diamond;
                diamondRecords.add(0, record(diamond, scene, title, 0));
            }
            if (scene > 0) {
                doubles.put(scene, gold);
            }
        }

        /** Pays the scene's last reward once more; null when there is none to double. */
        public Integer doubleLast(int scene) {
            Integer gold = doubles.remove(scene);
            if (gold == null || gold <= 0) {
                return null;
            }
            this.gold += gold;
            goldRecords.add(0, record(gold, scene, "Double reward", 1));
            return gold;
        }
    }

    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byAccount = new HashMap<>();
    private final Map<Long, User> byHomeId = new HashMap<>();
    private long nextHomeId = 100001;
    /** Every user's answers to each question: {answered, right}. */
    private final int[][] answerStats = new int[QUESTIONS.length][2];

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds until the day's counters start again (midnight). */
    public static int secondsToNextDay() {
        LocalDateTime now = LocalDateTime.now();
        return (int) Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).getSeconds() + 1;
    }

    public static Map<String, Object> record(int num, int type, String title, int isDouble) {
        return map("created_at", (int) now(), "is_double", isDouble, "num", num, "type", type, "title", title);
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Counts an answer to a question; returns the percentage of its answers that were right. */
    public synchronized int countAnswer(int question, boolean right) {
        int[] s = answerStats[question];
        s[0]++;
        if (right) s[1]++;
        return 100 * s[1] / s[0];
    }

    public synchronized User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public synchronized User byHomeId(long homeId) {
        return byHomeId.get(homeId);
    }

    public synchronized User byDevice(String deviceId) {
        return byDevice.get(deviceId);
    }

    public synchronized User byAccount(String type, String id) {
        return byAccount.get(type + ":" + id);
    }

    public synchronized User create() {
        User user = new User(nextHomeId++);
        user.nickname = "Player" + user.homeId;
        byHomeId.put(user.homeId, user);
        return user;
    }

    public synchronized void bindDevice(User user, String deviceId) {
        user.deviceId = deviceId;
        byDevice.put(deviceId, user);
    }

    public synchronized void bindAccount(User user, String type, String id) {
        user.loginType = type;
        user.authId = id;
        byAccount.put(type + ":" + id, user);
    }

    /** A new token for the user; the old one stops working. */
    public synchronized String issueToken(User user) {
        if (user.token != null) {
            byToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        return user.token;
    }
}

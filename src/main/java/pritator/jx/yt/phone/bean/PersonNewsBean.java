package pritator.jx.yt.phone.bean;

/**
 * The logged-in person's notices: key/value lines shown on the home tab.
 */
public class PersonNewsBean {

    public static class DataBean {

        public static class InfoBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}

package pritator.jx.yt.phone.bean.param;

/**
 * Base of the request bodies that carry no fields of their own; the token goes in the query
 * string, so an instance serializes to {}.
 */
public class BaseParam {
}

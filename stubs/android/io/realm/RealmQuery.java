// Stands in for Realm Java's io.realm.RealmQuery: conditions on field paths ("organization.id"; a
// path through a RealmList matches when any element does), joined by AND unless or() says otherwise,
// grouped with beginGroup()/endGroup(), negated with not(); then sort, limit and find.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** Open groups; each is a list of OR-ed terms, each term a list of AND-ed conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupNegated = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<Object> order;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> compile(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> terms = new ArrayList<>();
        for (List<Predicate<Object>> term : group) terms.add(new ArrayList<>(term));
        return o -> {
            for (List<Predicate<Object>> term : terms) {
                boolean all = true;
                for (Predicate<Object> p : term) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) return true;
            }
            return false;
        };
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /** The values a path leads to from one object; a null link on the way leads to none. */
    private static List<Object> values(Object o, String path) {
        List<Object> current = Collections.singletonList(o);
        // An unknown field name throws only here, when the results are first read, whereas Realm
        // rejects it as soon as the condition is added.
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object c : current) {
                if (c == null) continue;
                if (c instanceof RealmList) {
                    for (Object item : (RealmList<?>) c) next.add(Store.get(Store.field(item.getClass(), name), item));
                } else {
                    next.add(Store.get(Store.field(c.getClass(), name), c));
                }
            }
            current = next;
        }
        return current;
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    private RealmQuery<E> any(String path, ValueTest test) {
        return add(o -> {
            for (Object v : values(o, path)) {
                if (test.test(v)) return true;
            }
            return false;
        });
    }

    private static boolean sameText(Object v, String s, Case casing) {
        if (v == null || s == null) return v == s;
        // Case.INSENSITIVE here folds the case of every Unicode letter, whereas Realm folds only
        // Latin-1 letters, so text in other scripts can match here and not in Realm.
        return casing == Case.INSENSITIVE ? v.toString().equalsIgnoreCase(s) : v.toString().equals(s);
    }

    private static String text(Object v, Case casing) {
        return casing == Case.INSENSITIVE ? v.toString().toLowerCase(Locale.ROOT) : v.toString();
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return any(field, v -> sameText(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return any(field, v -> Store.same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return any(field, v -> Store.same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return any(field, v -> Store.same(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return notEqualTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        return any(field, v -> !sameText(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return any(field, v -> !Store.same(v, value));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return any(field, v -> {
            for (String s : values) {
                if (sameText(v, s, casing)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> in(String field, Long[] values) {
        List<Long> list = Arrays.asList(values);
        return any(field, v -> {
            for (Long l : list) {
                if (Store.same(v, l)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return any(field, v -> v != null && text(v, casing).contains(text(value, casing)));
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return any(field, v -> v != null && text(v, casing).startsWith(text(value, casing)));
    }

    public RealmQuery<E> isNull(String field) {
        return any(field, v -> v == null);
    }

    /** A 0-length string or an empty list; null is not empty. */
    public RealmQuery<E> isEmpty(String field) {
        return any(field, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return any(field, v -> !empty(v));
    }

    private static boolean empty(Object v) {
        return v instanceof String ? ((String) v).isEmpty() : v instanceof Collection && ((Collection<?>) v).isEmpty();
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return any(field, v -> v != null && Store.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return any(field, v -> v != null && Store.compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && Store.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && Store.compare(v, value) <= 0);
    }

    // ---- logic ----

    public RealmQuery<E> beginGroup() {
        groupNegated.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        Predicate<Object> group = compile(groups.pop());
        negateNext = groupNegated.pop();
        return add(group);
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- order, limit, results ----

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        return sort(new String[]{field}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fields, Sort[] sortOrders) {
        Comparator<Object> added = order(fields, sortOrders);
        order = order == null ? added : order.thenComparing(added);
        return this;
    }

    static Comparator<Object> order(String[] fields, Sort[] sortOrders) {
        Comparator<Object> order = null;
        for (int i = 0; i < fields.length; i++) {
            String path = fields[i];
            Comparator<Object> c = (a, b) -> Store.compare(first(a, path), first(b, path));
            if (sortOrders[i] == Sort.DESCENDING) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        return order;
    }

    private static Object first(Object o, String path) {
        List<Object> v = values(o, path);
        return v.isEmpty() ? null : v.get(0);
    }

    /**
     * Realm rejects a limit below 1. Here any value is accepted: 0 gives no rows, and a negative
     * value means no limit, since evaluate cuts only when limit >= 0.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    /** The rows as they are now. */
    List<E> evaluate(Predicate<Object> condition, Comparator<Object> order, long limit) {
        List<E> rows = realm.store.select(clazz, condition);
        if (order != null) rows.sort(order);
        return limit >= 0 && rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows;
    }

    public RealmResults<E> findAll() {
        Predicate<Object> condition = compile(groups.getLast());
        Comparator<Object> order = this.order;
        long limit = this.limit;
        return new RealmResults<>(realm, () -> evaluate(condition, order, limit));
    }

    /** The stand-in evaluates at once, so the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }
}

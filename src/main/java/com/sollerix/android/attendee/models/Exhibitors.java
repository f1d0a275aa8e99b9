/*
 * Getters only, with no setters or constructors: the private fields are written solely from
 * outside, and each getter returns the stored value or list itself. Below the category level, each
 * collaborator holds an image holder with a uri, an email holder and a phone holder that each
 * carry one value string, and a list of document ids. Every nested class is Serializable as well,
 * because serializing a node walks its fields and would fail on a child that is not.
 */
package com.sollerix.android.attendee.models;

import java.io.Serializable;
import java.util.List;

/**
 * An event's exhibitors as the exhibitor list returns them: categories, each with its exhibiting
 * organizations. Gson fills it; screens pass parts of it on as Serializable extras.
 */
public class Exhibitors implements Serializable {
    /**
     * Null until filled; getValue hands back this list itself, not a copy, so a caller that
     * changes it changes the bean.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    /**
     * Static, so a category needs no enclosing Exhibitors instance and can be created and
     * serialized on its own.
     */
    public static class ValueBean implements Serializable {
        private String title;
        private String description;
        private List<CollaboratorsBean> collaborators;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<CollaboratorsBean> getCollaborators() {
            return collaborators;
        }

        public static class CollaboratorsBean implements Serializable {
            private String name;
            private String publicNote;
            private String description;
            private String websiteAddress;
            /**
             * The getter is named isIsPublic because the field is itself called isPublic; an unset
             * flag reads false.
             */
            private boolean isPublic;
            private ImageBean image;
            /**
             * Email and phone are each a ValueHolder wrapping one value string, so callers must
             * null-check the holder before reading value.
             */
            private ValueHolder emailAddress;
            private ValueHolder phoneNumber;
            private List<DocumentsBean> documents;

            public String getName() {
                return name;
            }

            public String getPublicNote() {
                return publicNote;
            }

            public String getDescription() {
                return description;
            }

            public String getWebsiteAddress() {
                return websiteAddress;
            }

            public boolean isIsPublic() {
                return isPublic;
            }

            public ImageBean getImage() {
                return image;
            }

            public ValueHolder getEmailAddress() {
                return emailAddress;
            }

            public ValueHolder getPhoneNumber() {
                return phoneNumber;
            }

            public List<DocumentsBean> getDocuments() {
                return documents;
            }

            public static class ImageBean implements Serializable {
                private String uri;

                public String getUri() {
                    return uri;
                }
            }

            public static class ValueHolder implements Serializable {
                private String value;

                public String getValue() {
                    return value;
                }
            }

            /**
             * Only each document's int id is kept; no name, size or address of a document is held
             * here.
             */
            public static class DocumentsBean implements Serializable {
                private int id;

                public int getId() {
                    return id;
                }
            }
        }
    }
}

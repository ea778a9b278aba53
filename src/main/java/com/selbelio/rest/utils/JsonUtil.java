/*
 * Parses a JSON string into a Jackson JsonNode tree, which is stored in jsonNode. The no-arg
 * constructor leaves both fields null for callers to fill through the setters.
 */
package com.selbelio.rest.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.util.JSONPObject;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Json utility class.
 */
public class JsonUtil {

    /** name of this class */
    private static final String DESC_NAME = "JsonUtil";

    /** slf4j */
    private static final Logger LOG = LoggerFactory.getLogger(JsonUtil.class);

    @Setter @Getter
    private JSONPObject jsonObject;

    @Setter @Getter
    private JsonNode jsonNode;

    /**
     * Create an new JsonUtil()
     */
    public JsonUtil() {
        // empty
    }

    public JsonUtil(final String json) {
        // instance a json mapper
        final ObjectMapper mapper = new ObjectMapper();
        // The mapper, with its java.time module, is local to this constructor and is dropped once
        // parsing ends.
        mapper.registerModule(new JavaTimeModule());
        JsonNode root;
        try {
            root = mapper.readTree(json);
            this.setJsonNode(root);
        } catch (IOException e) {
            LOG.error("{}: JsonUtil: {}", DESC_NAME, e.getMessage());
        }
    }
}

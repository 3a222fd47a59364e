/*
 * Builds syntax trees from resource sets and answers questions about condition expressions. Each
 * call creates a fresh SyntaxTree through createFromResources. getTree maps the API resources to
 * parser resources and maps the root node back. The two expression checks always use the DISCOUNT
 * and CONDITION_FUNCTION resources.
 */
package su.obvaza.loyalty.api.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ISyntaxTreeApi;
import su.obvaza.loyalty.api.models.template.ConditionTypeLM;
import su.obvaza.loyalty.api.models.xml.SyntaxResources;
import su.obvaza.loyalty.api.models.xml.TreeNode;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.xml.parser.SyntaxTree;

@Component
public class SyntaxTreeApi implements ISyntaxTreeApi {

    @Override
    public TreeNode getTree(SyntaxResources... resources) {
        List<su.obvaza.loyalty.service.xml.parser.SyntaxResources> resourcesList = new ArrayList<>();
        // Resources are mapped one at a time in the order given; with no arguments, an empty array
        // reaches createFromResources.
        for (SyntaxResources resource : resources) {
            resourcesList.add(EntityMapper.INSTANCE.mapEntity(resource));
        }
        su.obvaza.loyalty.service.xml.parser.tree.TreeNode root = SyntaxTree.createFromResources(resourcesList.toArray(new su.obvaza.loyalty.service.xml.parser.SyntaxResources[0])).getRootNode();
        return EntityMapper.INSTANCE.mapEntity(root);
    }

    @Override
    public Optional<List<ConditionTypeLM>> parseConditionExpressionForTypesPresent(String conditionExpression) {
        Optional<List<su.obvaza.loyalty.domain.template.ConditionTypeLM>> types = SyntaxTree.createFromResources(new su.obvaza.loyalty.service.xml.parser.SyntaxResources[]{su.obvaza.loyalty.service.xml.parser.SyntaxResources.DISCOUNT,
                su.obvaza.loyalty.service.xml.parser.SyntaxResources.CONDITION_FUNCTION})
                .defineAllUsedTypes(conditionExpression);
        // An empty Optional from the parser stays empty. Otherwise each domain ConditionTypeLM is
        // mapped to its API type, so a list of two types becomes a list of two mapped types.
        if (!types.isPresent()) return Optional.empty();
        return Optional.of(types.get().stream().map(EntityMapper.INSTANCE::mapEntity).collect(Collectors.toList()));
    }

    @Override
    public boolean isExistNodeByName(String conditionExpression, String nodeName) {
        // The answer comes straight from the parser's node-name search over the given expression.
        return SyntaxTree.createFromResources(new su.obvaza.loyalty.service.xml.parser.SyntaxResources[]{su.obvaza.loyalty.service.xml.parser.SyntaxResources.DISCOUNT,
                su.obvaza.loyalty.service.xml.parser.SyntaxResources.CONDITION_FUNCTION})
                .isExistNodeByName(conditionExpression, nodeName);
    }
}
